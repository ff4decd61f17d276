/*
 * No methods are declared; implementing it adds nothing beyond the type.
 */
package app.menu;

public interface PresenterState {
}
