/*
 * Starts the ads startup work on a new thread once the activity allows it.
 */
package callback;

import com.dalrero.co.puzzles.activity.MainActivity;

import startup.StartupRunnable;
import tasks.AdLoadTask;

/**
 * On a consent update: once ads may be requested, starts the startup thread, at most once.
 */
public final class LazyListener implements AdLoadTask.SuccessListener {
    public final int kind;
    public final MainActivity activity;

    public LazyListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // isReady is tested first, so a call made while not ready leaves the flag alone;
        // getAndSet(true) then marks the launch and yields the old value, so only the first ready
        // call sees false and starts the thread.
        if (activity.adManager.isReady() && !activity.launchStarted.getAndSet(true)) {
            new Thread(new StartupRunnable(14, activity)).start();
        }
    }
}
