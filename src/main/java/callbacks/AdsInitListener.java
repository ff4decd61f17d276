/*
 * Completion callback for ads SDK initialization, whose effect depends on kind.
 */
package callbacks;

import android.app.Activity;

import com.dalrero.co.puzzles.activity.PuzzleL23Activity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Runs once the ads SDK is initialized; kind 1 loads the rewarded ad of PuzzleL23Activity.
 */
public final class AdsInitListener implements MobileAds.InitListener {
    public final Activity activity;
    public final int kind;

    public AdsInitListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
        // Only kind 1 acts, and then the activity must be a PuzzleL23Activity or the cast fails;
        // StartupRunnable passes kind 0, so completion does nothing in that case.
        if (kind == 1) {
            ((PuzzleL23Activity) activity).rewardedAd = RewardedAd.load(activity);
        }
    }
}
