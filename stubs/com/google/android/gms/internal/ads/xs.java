// Stand-in for the ads SDK's rewarded ad: nothing is fetched or drawn, and showing it grants the
// reward at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class xs {
    public interface RewardHandler {
        void onUserEarnedReward();
    }

    /**
     * A loaded ad, or null offline, where a real load fails.
     */
    public static xs load(Context context) {
        return MobileAds.isOnline(context) ? new xs() : null;
    }

    public void b(Activity activity, RewardHandler handler) {
        handler.onUserEarnedReward();
    }
}
