// Stand-in for the ads SDK's entry point: initializing it completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class MobileAds {
    public interface InitListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onInitializationComplete();
    }

    /**
     * Whether an ad or consent request could reach its server.
     */
    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
