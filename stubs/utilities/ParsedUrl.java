// Stand-in for the Firebase Realtime Database's parsed URL: the server and the path.
package utilities;

import core.Path;
import core.RepoInfo;

public final class ParsedUrl {
    public final Path path;
    public final RepoInfo repoInfo;

    public ParsedUrl(Path path, RepoInfo repoInfo) {
        this.path = path;
        this.repoInfo = repoInfo;
    }
}
