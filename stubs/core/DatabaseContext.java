// Stand-in for the Firebase Realtime Database's run loop: its tasks run on the main thread's queue.
package core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DatabaseContext {
    public static final class RunLoop {
        public final Executor executor = new Handler(Looper.getMainLooper())::post;
    }

    public final RunLoop runLoop = new RunLoop();
}
