/*
 * A single method, so the library test supplies the popup with a lambda.
 */
package app.menu;

/**
 * Holds the popup that a presenter shows.
 */
public interface PopupHelper {
   MenuPopup getPopup();
}
