// Stand-in for the Firebase app: its options come from the app's string resources, as the SDK's
// generated values give them, and it holds the database component.
package firebase;

import android.content.Context;

import database.FirebaseDatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final class Options {
        public final String databaseUrl, projectId;

        Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }

    private static FirebaseApp instance;
    public final Options options;
    public final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Options options) {
        this.options = options;
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Calling this again replaces the instance here, where Firebase throws for an already
        // existing default app.
        instance = new FirebaseApp(new Options(string(context, "firebase_database_url"), string(context, "project_id")));
        return instance;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /**
     * The stand-in's app is never deleted, so there is nothing to refuse.
     */
    public void checkNotDeleted() {
    }
}
