// Stand-in for AndroidX appcompat's popup callback of an action menu presenter (a).
package androidx.appcompat.widget;

import app.menu.PopupCallback;

public final class j_2 implements PopupCallback {
    public final ActionMenuPresenter a;

    public j_2(ActionMenuPresenter a) {
        this.a = a;
    }
}
