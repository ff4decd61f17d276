/*
 * Static helpers that keep no state and are independent of each other; only parsePriority throws,
 * and only for a value of the wrong type.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.HapticFeedbackConstants;
import android.widget.Button;

import core.Path;

import database.DatabaseException;

import snapshot.Node;

public class Helpers {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline; a network that exists
        // but is not connected also gives false.
        return info != null && info.isConnected();
    }

    /**
     * The short feedback of a pressed button, given before its action runs.
     */
    public static void pressFeedback(Button button) {
        button.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * The priority node of a write at path. A priority is null, a string or a number.
     */
    public static Node parsePriority(Path path, Object priority) {
        // Accepted values are null, any String and any Number such as Integer or Double; a
        // Boolean, for example, throws with the path and the value in the message.
        if (priority != null && !(priority instanceof String) && !(priority instanceof Number)) {
            throw new DatabaseException("Invalid priority at " + path + ": " + priority);
        }
        return new Node(priority, null);
    }
}
