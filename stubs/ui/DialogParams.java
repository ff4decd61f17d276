// Stand-in for the alert-dialog builder's parameters (see wo0).
package ui;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence title, message, positiveText;
    public boolean cancelable = true;
    public DialogInterface.OnClickListener positiveListener;
}
