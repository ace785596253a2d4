/*
 * Creates one shared instance at class load, pairing a new Scheduler with the main thread's
 * Looper; both stay fixed for the life of the class.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder instance;
    public final Scheduler scheduler;
    public final Looper looper;

    static {
        Scheduler scheduler = new Scheduler((byte) 17);
        Looper mainLooper = Looper.getMainLooper();
        instance = new MainLooperHolder(scheduler, mainLooper);
    }

    public MainLooperHolder(Scheduler scheduler, Looper looper) {
        this.scheduler = scheduler;
        this.looper = looper;
    }
}
