// Stand-in for the consent SDK's update task: online, the update succeeds and ads may be requested;
// offline, it fails.
package tasks;

import android.app.Activity;

import ads.AdLoader;
import ads.AdManager;

import com.google.android.gms.ads.MobileAds;

import consent.RequestBuilder;

public final class AdLoadTask implements Runnable {
    public interface SuccessListener {
        void onSuccess();
    }

    public interface FailureListener {
        void onFailure(String message);
    }

    public final AdLoader loader;
    public final Activity activity;
    public final RequestBuilder request;
    public final SuccessListener success;
    public final FailureListener failure;
    public final int kind;

    public AdLoadTask(AdLoader loader, Activity activity, RequestBuilder request, SuccessListener success, FailureListener failure, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.request = request;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Request parameters and kind go unread here, unlike the consent SDK's update, which uses
        // its parameters; only network state decides success.
        AdManager manager = loader.manager;
        boolean online = MobileAds.isOnline(activity);
        synchronized (manager.lock) {
            manager.ready |= online;
            manager.updateRequested = false;
        }
        if (online) {
            success.onSuccess();
        } else {
            failure.onFailure("Consent update failed: no network");
        }
    }
}
