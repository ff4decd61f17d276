/*
 * A single method, so a lambda can decide whether an entry counts as handled.
 */
package app.menu;

/**
 * Runs a menu entry; true when it was handled.
 */
public interface ItemInvoker {
   boolean invokeItem(MenuItemEntry item);
}
