/*
 * Adds only prepareDialog, which must run before the dialog is built for setStyle to take effect.
 */
package dialog;

import android.app.DialogFragment;

/**
 * A dialog the screens show over themselves.
 */
public class BaseDialog extends DialogFragment {
    /**
     * The dialog draws its own title, so the window gets none.
     */
    public void prepareDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }
}
