// Stand-in for the Firebase Realtime Database's child key.
package snapshot;

public final class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }
}
