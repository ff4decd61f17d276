/*
 * Interface for views that hold a menu item entry through a setter and getter.
 */
package app.menu;

public interface ItemDataView {
   void setItemData(MenuItemEntry item);

   MenuItemEntry getItemData();
}
