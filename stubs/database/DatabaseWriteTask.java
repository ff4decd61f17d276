// Stand-in for the Firebase Realtime Database's write: it stores the node's value at the
// reference's path and completes the write's task.
package database;

import snapshot.Node;

import utilities.Pair;
import utilities.TaskCompletionListener;

public final class DatabaseWriteTask implements Runnable {
    public final DatabaseReference ref;
    public final Node node;
    public final Pair onComplete;
    public final int kind;

    public DatabaseWriteTask(DatabaseReference ref, Node node, Pair onComplete, int kind) {
        this.ref = ref;
        this.node = node;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void run() {
        ref.repo.setValue(ref.path, node.value);
        ((TaskCompletionListener) onComplete.second).onComplete();
    }
}
