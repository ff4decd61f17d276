// Stand-in for AndroidX appcompat's popup callback of an action menu presenter.
package androidx.appcompat.widget;

import app.menu.PopupCallback;

public final class ActionMenuPopupCallback implements PopupCallback {
    public final ActionMenuPresenter presenter;

    public ActionMenuPopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
