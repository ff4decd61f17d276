// Stand-in for the tasks library's completion source: its task is a future.
package tasks;

import java.util.concurrent.CompletableFuture;

public final class TaskCompletionSource {
    public final CompletableFuture<Void> task = new CompletableFuture<>();
}
