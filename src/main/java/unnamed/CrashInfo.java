package unnamed;

/**
 * The crash saved by CrashLogHandler, as MobileActivity reads it back: when it happened, the app
 * version, a short summary and the whole trace.
 */
public final class CrashInfo {
    public final long at;
    public final String version;
    public final String summary;
    public final String trace;

    public CrashInfo(long at, String version, String summary, String trace) {
        this.at = at;
        this.version = version;
        this.summary = summary;
        this.trace = trace;
    }
}
