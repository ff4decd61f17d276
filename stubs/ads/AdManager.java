// Stand-in for the consent SDK's consent information: whether ads may be requested.
package ads;

public final class AdManager {
    public final Object lock = new Object();
    public boolean updateRequested;
    /**
     * Set by a consent update that reached its server.
     */
    public boolean ready;
    public final AdLoader loader = new AdLoader(this);

    public boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }
}
