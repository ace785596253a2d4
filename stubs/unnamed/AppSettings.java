/* Stand-in (compile only): Crashlytics' app settings; no job runs it. */
package unnamed;

public class AppSettings {
}
