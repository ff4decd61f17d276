/*
 * A Runnable, so LazyListener can initialize the ads SDK off the main thread.
 */
package startup;

import callbacks.AdsInitListener;

import com.dalrero.co.puzzles.activity.MainActivity;
import com.google.android.gms.ads.MobileAds;

/**
 * Initializes the ads SDK for the main screen.
 */
public final class StartupRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public StartupRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // kind 0 makes the completion callback do nothing; only kind 1 loads an ad.
        MobileAds.initialize(activity, new AdsInitListener(activity, 0));
    }
}
