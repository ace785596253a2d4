/* Stand-in (compile only): Crashlytics' settings provider; no job runs it. */
package unnamed;

public interface SettingsProvider {
}
