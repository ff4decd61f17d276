// Stand-in for the Firebase Realtime Database's check that a write stays within 32 levels.
package core;

import database.DatabaseException;

import encoding.ClassMapper;

import java.util.Map;

public final class ValidationPath {
    private static final int MAX_DEPTH = 32;
    public final Path path;

    public ValidationPath(Path path) {
        this.path = path;
    }

    /**
     * Only the depth is checked here; Firebase also rejects paths longer than 768 bytes.
     */
    public void validateWithObject(Object value) {
        check(ClassMapper.toPlainJavaTypes(value), path.keys.size());
    }

    private static void check(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new DatabaseException("Path specified exceeds the maximum depth of " + MAX_DEPTH);
        }
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                check(child, depth + 1);
            }
        }
    }
}
