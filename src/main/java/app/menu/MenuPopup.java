package app.menu;

import androidx.appcompat.widget.z1_2;

/**
 * Popup that shows a menu. ActionMenuItemForwarder checks isShowing to decide whether invoking an
 * item opened it.
 */
public interface MenuPopup {
   void show();

   void dismiss();

   boolean isShowing();

   z1_2 getListView();
}
