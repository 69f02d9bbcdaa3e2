package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, where AdMob loads must start; always posted, so a caller on the
 * main thread returns before it runs.
 */
public final class Tasks {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Tasks() {
    }

    public static void run(Runnable task) {
        MAIN.post(task);
    }
}
