// Stand-in for the Firebase Realtime Database's reference: a location in a repo.
package database;

import core.Path;
import core.Repo;

import snapshot.ChildKey;

import java.util.Random;

public final class DatabaseReference {
    /** Push key digits, in ASCII order so that keys sort as their times do. */
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    public final Repo repo;
    public final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * A new child with a unique key: 8 digits of the time, then 12 random digits, counted up
     * within the same millisecond.
     */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        synchronized (DatabaseReference.class) {
            // The local clock is used here; Firebase's push() uses the repo's estimate of server
            // time, which is the local time plus a learned offset.
            long now = System.currentTimeMillis();
            if (now == lastPushTime) {
                int i = lastRandom.length - 1;
                while (lastRandom[i] == 63) {
                    lastRandom[i--] = 0;
                }
                lastRandom[i]++;
            } else {
                lastPushTime = now;
                for (int i = 0; i < lastRandom.length; i++) {
                    lastRandom[i] = RANDOM.nextInt(64);
                }
            }
            for (int shift = 42; shift >= 0; shift -= 6) {
                key.append(PUSH_CHARS.charAt((int) (now >>> shift) & 63));
            }
            for (int digit : lastRandom) {
                key.append(PUSH_CHARS.charAt(digit));
            }
        }
        return new DatabaseReference(repo, path.child(new Path(key.toString())));
    }

    public String getKey() {
        ChildKey back = path.getBack();
        return back == null ? null : back.key;
    }
}
