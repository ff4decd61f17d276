// Stand-in for AndroidX appcompat's action menu presenter: it holds the popup helper of its
// action buttons.
package androidx.appcompat.widget;

import app.menu.PopupHelper;

public class ActionMenuPresenter {
    public PopupHelper actionButtonPopup;
}
