/*
 * Declares no methods, so it serves only as a type.
 */
package app.menu;

public interface MenuModel {
}
