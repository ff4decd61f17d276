// Stand-in for the Firebase Realtime Database's path: its keys, root first.
package core;

import snapshot.ChildKey;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public static final Path EMPTY = new Path("");
    public final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Path child(Path child) {
        return new Path(this + "/" + child);
    }

    public ChildKey getBack() {
        return isEmpty() ? null : new ChildKey(keys.get(keys.size() - 1));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
