// Stand-in for the ads SDK's interstitial ad: it loads when online, draws nothing, and is closed as
// soon as it is shown.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;

import com.google.android.gms.ads.MobileAds;

public final class Interstitial {
    public interface LoadCallback {
        void onAdLoaded(Interstitial ad);
    }

    /**
     * Runs when the shown ad is closed.
     */
    public Runnable onClosed;

    public static void load(Context context, String unitId, AdRequest request, LoadCallback callback) {
        // Offline no callback runs at all, where the ads SDK reports a load failure.
        if (MobileAds.isOnline(context)) {
            callback.onAdLoaded(new Interstitial());
        }
    }

    public void show(Activity activity) {
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
