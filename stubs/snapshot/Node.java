// Stand-in for the Firebase Realtime Database's node: a plain value and its priority node.
package snapshot;

public final class Node {
    public final Object value;
    public final Node priority;

    public Node(Object value, Node priority) {
        this.value = value;
        this.priority = priority;
    }
}
