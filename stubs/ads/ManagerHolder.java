// Stand-in for the consent SDK's holder: one consent manager provider per application.
package ads;

import android.content.Context;

public final class ManagerHolder {
    private static ManagerHolder instance;
    public final Context application;
    public final AdManagerProvider provider = new AdManagerProvider();

    private ManagerHolder(Context application) {
        this.application = application;
    }

    public static synchronized ManagerHolder get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ManagerHolder(application);
        }
        return instance;
    }
}
