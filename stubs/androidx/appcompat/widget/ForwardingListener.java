// Stand-in for AndroidX appcompat's forwarding listener: getPopup() gives the popup,
// onForwardingStarted() opens it.
package androidx.appcompat.widget;

import android.view.View;

import app.menu.MenuPopup;

public abstract class ForwardingListener {
    public final View src;

    public ForwardingListener(View src) {
        this.src = src;
    }

    public abstract MenuPopup getPopup();

    /**
     * Abstract here; the AndroidX version shows the popup.
     */
    public abstract boolean onForwardingStarted();
}
