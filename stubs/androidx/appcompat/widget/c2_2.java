// Stand-in for AndroidX appcompat's forwarding listener: b() gives the popup, c() opens it.
package androidx.appcompat.widget;

import android.view.View;

import app.menu.MenuPopup;

public abstract class c2_2 {
    public final View src;

    public c2_2(View src) {
        this.src = src;
    }

    public abstract MenuPopup b();

    public abstract boolean c();
}
