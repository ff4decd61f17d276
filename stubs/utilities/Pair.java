// Stand-in for the Firebase Realtime Database's pair.
package utilities;

public final class Pair {
    public final Object first, second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
