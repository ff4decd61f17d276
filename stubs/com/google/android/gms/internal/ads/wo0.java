// Stand-in for the alert-dialog builder: the platform AlertDialog, built from the parameters in A.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import ui.DialogParams;

public final class wo0 {
    public final Context context;
    public final DialogParams A = new DialogParams();

    public wo0(Context context) {
        this.context = context;
    }

    public AlertDialog h() {
        return new AlertDialog.Builder(context).setTitle(A.title).setMessage(A.message).setCancelable(A.cancelable)
                .setPositiveButton(A.positiveText, A.positiveListener).create();
    }
}
