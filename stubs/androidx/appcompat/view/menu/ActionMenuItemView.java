// Stand-in for AndroidX appcompat's action menu item view: its item (F), invoker (I) and popup
// callback (K).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

import app.menu.ItemInvoker;
import app.menu.MenuItemEntry;
import app.menu.PopupCallback;

public class ActionMenuItemView extends View {
    public MenuItemEntry F;
    public ItemInvoker I;
    public PopupCallback K;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
