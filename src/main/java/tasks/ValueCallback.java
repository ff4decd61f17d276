/*
 * Failure listener that logs the message as a warning under the tag "TAG" and does nothing else;
 * kind is only stored.
 */
package tasks;

import android.util.Log;

/**
 * A failed consent update is only logged.
 */
public final class ValueCallback implements AdLoadTask.FailureListener {
    public final int kind;

    public ValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(String message) {
        Log.w("TAG", message);
    }
}
