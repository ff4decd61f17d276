/*
 * Declares no methods; ItemInvoker receives it as the entry to run.
 */
package app.menu;

public interface MenuItemEntry {
}
