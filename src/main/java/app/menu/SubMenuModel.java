/*
 * Empty interface; it requires nothing of an implementing class.
 */
package app.menu;

public interface SubMenuModel {
}
