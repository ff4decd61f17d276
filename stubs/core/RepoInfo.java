// Stand-in for the Firebase Realtime Database's server address.
package core;

public final class RepoInfo {
    public final String url;

    public RepoInfo(String url) {
        this.url = url;
    }
}
