// Stand-in for an SDK helper class: t gives a pressed button a short feedback, d makes a database
// node of a plain value and its priority.
package com.google.android.gms.internal.ads;

import android.view.HapticFeedbackConstants;
import android.widget.Button;

import snapshot.Node;

public final class cd1 {
    public static void t(Button button) {
        button.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static Node d(Object value, Node priority) {
        return new Node(value, priority);
    }
}
