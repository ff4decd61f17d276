// Stand-in for the Firebase Realtime Database: it opens its repo, an in-memory tree, on first use.
package database;

import core.Repo;
import core.RepoInfo;

public final class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public Repo repo;

    FirebaseDatabase(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    public synchronized void ensureRepo() {
        if (repo == null) {
            repo = new Repo(repoInfo);
        }
    }
}
