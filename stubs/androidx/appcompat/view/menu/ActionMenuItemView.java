// Stand-in for AndroidX appcompat's action menu item view: its item, invoker and popup callback.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

import app.menu.ItemInvoker;
import app.menu.MenuItemEntry;
import app.menu.PopupCallback;

public class ActionMenuItemView extends View {
    public MenuItemEntry itemData;
    public ItemInvoker itemInvoker;
    public PopupCallback popupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
