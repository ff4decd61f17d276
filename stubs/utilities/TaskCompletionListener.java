// Stand-in for the Firebase Realtime Database's completion listener: it completes the write's task.
package utilities;

import tasks.TaskCompletionSource;

public final class TaskCompletionListener {
    public final TaskCompletionSource source;

    public TaskCompletionListener(TaskCompletionSource source) {
        this.source = source;
    }

    public void onComplete() {
        // Unlike Firebase's listener, no DatabaseError ever fails the task.
        source.task.complete(null);
    }
}
