/*
 * Closes the dialog whichever button was pressed; kind and owner are stored, but onClick reads
 * neither.
 */
package dialog;

import android.content.DialogInterface;

/**
 * The OK of the main screen's message: closes it.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
