// Stand-in for the consent SDK's loader: its tasks run on the main thread's queue.
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AdLoader {
    public final AdManager manager;
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public AdLoader(AdManager manager) {
        this.manager = manager;
    }
}
