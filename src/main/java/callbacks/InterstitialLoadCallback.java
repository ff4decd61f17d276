/*
 * Acts as both load callback and close hook: on load it stores the ad in the activity and
 * registers itself to run when the ad closes.
 */
package callbacks;

import com.dalrero.co.puzzles.activity.PuzzleUserActivity;

import interstitial.Interstitial;

/**
 * Keeps the loaded interstitial in PuzzleUserActivity until it is closed.
 */
public final class InterstitialLoadCallback implements Interstitial.LoadCallback, Runnable {
    public final PuzzleUserActivity activity;

    public InterstitialLoadCallback(PuzzleUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Interstitial ad) {
        activity.interstitialAd = ad;
        // With this registered as onClosed, run clears the stored ad once the ad is closed.
        ad.onClosed = this;
    }

    /**
     * The ad was closed: the next tap shows the answer.
     */
    @Override
    public void run() {
        activity.interstitialAd = null;
    }
}
