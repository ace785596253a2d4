/* Stand-in (compile only): Crashlytics' core (its report controller); no job runs it. */
package unnamed;

public class CrashReporter {
    public ReportController controller;
}
