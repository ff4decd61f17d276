/*
 * Declares no methods; it carries a type but no behavior.
 */
package app.menu;

public interface PopupCallback {
}
