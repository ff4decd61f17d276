/*
 * Interface for a popup that can be shown, dismissed and checked for visibility, and that exposes
 * its drop-down list view.
 */
package app.menu;

import androidx.appcompat.widget.DropDownListView;

public interface MenuPopup {
   void show();

   void dismiss();

   boolean isShowing();

   DropDownListView getListView();
}
