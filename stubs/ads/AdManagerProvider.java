// Stand-in for the consent SDK's provider: it hands out one consent manager.
package ads;

public final class AdManagerProvider {
    private AdManager manager;

    public synchronized AdManager create() {
        if (manager == null) {
            manager = new AdManager();
        }
        return manager;
    }
}
