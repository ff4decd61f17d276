package app.lazy;

import app.provider.ValueProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provider whose value is the set of the values of the given providers. Those values are resolved
 * once, on the first get.
 */
public final class LazyUnmodifiableSet implements ValueProvider {
   public volatile Set resolved = null;
   public volatile Set pending = Collections.newSetFromMap(new ConcurrentHashMap());

   public LazyUnmodifiableSet(Collection providers) {
      this.pending.addAll(providers);
   }

   public final synchronized void resolvePending() {
      Set set = Collections.newSetFromMap(new ConcurrentHashMap());
      Iterator iterator = this.pending.iterator();

      while(iterator.hasNext()) {
         set.add(((ValueProvider)iterator.next()).get());
      }

      // Pending providers are dropped after resolution, and the set is published only once full.
      // get calls this only when resolved was still null under the lock.
      this.pending = null;
      this.resolved = set;
   }

   @Override
   public final Object get() {
      // Double-checked lock. Because the field is volatile, calls after resolution skip
      // synchronization.
      if (this.resolved == null) {
         synchronized(this) {
            if (this.resolved == null) {
               this.resolvePending();
            }
         }
      }

      // Each call returns a new read-only view over the same backing set.
      return Collections.unmodifiableSet(this.resolved);
   }
}
