// Stand-in for the Firebase Realtime Database's node: a plain value and its priority node;
// fromValue makes one of a value written to the database.
package snapshot;

public final class Node {
    public final Object value;
    public final Node priority;

    public Node(Object value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    public static Node fromValue(Object value, Node priority) {
        return new Node(value, priority);
    }
}
