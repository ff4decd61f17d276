// Stand-in for the Firebase Realtime Database's connection to its server: no network; the tree is
// kept in memory as nested maps.
package core;

import java.util.HashMap;
import java.util.Map;

public final class Repo {
    public final RepoInfo info;
    public final DatabaseContext context = new DatabaseContext();
    private final Map<String, Object> root = new HashMap<>();

    public Repo(RepoInfo info) {
        this.info = info;
    }

    public synchronized void setValue(Path path, Object value) {
        Map<String, Object> parent = root;
        for (String key : path.keys.subList(0, path.keys.size() - 1)) {
            if (!(parent.get(key) instanceof Map)) {
                parent.put(key, new HashMap<String, Object>());
            }
            parent = (Map<String, Object>) parent.get(key);
        }
        parent.put(path.getBack().key, value);
    }

    public synchronized Object getValue(Path path) {
        Object node = root;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }
}
