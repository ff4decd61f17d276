package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import core.Path;

import database.DatabaseException;

import snapshot.Node;

public class Helpers {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The priority node of a write at path. A priority is null, a string or a number.
     */
    public static Node parsePriority(Path path, Object priority) {
        if (priority != null && !(priority instanceof String) && !(priority instanceof Number)) {
            throw new DatabaseException("Invalid priority at " + path + ": " + priority);
        }
        return new Node(priority, null);
    }
}
