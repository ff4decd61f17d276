// Stand-in for the ads SDK's rewarded ad: nothing is fetched or drawn, and showing it grants the
// reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class RewardedAd {
    public interface RewardHandler {
        void onUserEarnedReward();
    }

    /**
     * A loaded ad, or null offline, where a real load fails.
     */
    public static RewardedAd load(Context context) {
        return MobileAds.isOnline(context) ? new RewardedAd() : null;
    }

    public void show(Activity activity, RewardHandler handler) {
        handler.onUserEarnedReward();
    }
}
