/* Stand-in (compile only): Crashlytics' report controller (pending reports, report manager, settings); no job runs it. */
package unnamed;

import com.google.android.gms.tasks.Task;

public class ReportController {
    public static final Object STATE = null;
    public ReportManager reportManager;
    public SettingsHolder settingsHolder;

    public Task<?> sendPendingReports() {
        throw new UnsupportedOperationException();
    }

    public static class ReportManager {
        public Task<?> submitAll(Object executor, SettingsProvider settings) {
            throw new UnsupportedOperationException();
        }
    }

    public static class SettingsHolder {
        public Object provider;
    }
}
