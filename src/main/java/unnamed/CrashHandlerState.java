package unnamed;

/**
 * Shared by both activities: whichever starts first installs the crash handler.
 */
public final class CrashHandlerState {
    public static boolean installed;

    private CrashHandlerState() {
    }
}
