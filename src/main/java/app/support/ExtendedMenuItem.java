/*
 * Adds no methods to MenuItem; MenuItemWrapper forwards every call to an instance of it.
 */
package app.support;

import android.view.MenuItem;

public interface ExtendedMenuItem extends MenuItem {
}
