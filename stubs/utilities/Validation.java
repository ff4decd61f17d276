// Stand-in for the Firebase Realtime Database's checks of paths, keys and written values.
package utilities;

import database.DatabaseException;

import java.util.Map;
import java.util.regex.Pattern;

public final class Validation {
    /** What no key may hold: '.', '#', '$', '[', ']' and control characters. */
    private static final Pattern INVALID_KEY_CHARS = Pattern.compile("[.#$\\[\\]\\x00-\\x1f\\x7f]");

    public static void validatePathString(String path) {
        if (INVALID_KEY_CHARS.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /**
     * At the root a path may start with ".info", the server's own data.
     */
    public static void validateRootPathString(String path) {
        // A path starting with "/.info" gets no exemption here, though Firebase strips that prefix
        // too.
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }

    public static void validateWritableObject(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                // Keys ".value" and ".priority" are refused here, which Firebase accepts in
                // written maps.
                if (key.contains("/") || INVALID_KEY_CHARS.matcher(key).find()) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                validateWritableObject(entry.getValue());
            }
        } else if (value != null && !(value instanceof String || value instanceof Number || value instanceof Boolean)) {
            throw new DatabaseException("Invalid value type: " + value.getClass().getName());
        }
    }
}
