/*
 * Interface for presenters of a menu model: initialized for a menu, they update views, flag action
 * items, restore state, and handle closing, submenus and action views.
 */
package app.menu;

import android.content.Context;

public interface MenuPresenter {
   void updateMenuView();

   void restoreState(PresenterState state);

   void initForMenu(Context context, MenuModel menu);

   boolean flagActionItems();

   void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

   boolean collapseItemActionView(MenuItemEntry item);

   boolean expandItemActionView(MenuItemEntry item);

   boolean onSubMenuSelected(SubMenuModel subMenu);
}
