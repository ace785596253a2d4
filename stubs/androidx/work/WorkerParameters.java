/* Stand-in for WorkManager's WorkerParameters: only the type (nothing schedules workers here). */
package androidx.work;

public final class WorkerParameters {
}
