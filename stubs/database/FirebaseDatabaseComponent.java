// Stand-in for the Firebase Realtime Database component: one database per database URL.
package database;

import core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabaseComponent {
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        return instances.computeIfAbsent(repoInfo.url, url -> new FirebaseDatabase(repoInfo));
    }
}
