/*
 * Holds a provider that may not be ready yet. Handlers run at once when the value is no longer the
 * empty sentinel, and otherwise are chained onto the queued consumers. A volatile read gives a
 * lock-free fast path, and get delegates to whatever provider is currently stored.
 */
package app.lazy;

import app.callback.IndexedCallback;
import app.handler.ChainedHandler;
import app.provider.DeferredProvider;
import app.provider.ProviderHandler;
import app.provider.ValueProvider;

public final class DeferredValue implements ValueProvider, DeferredProvider {
   public static final IndexedCallback PENDING_SENTINEL = new IndexedCallback(13);
   public static final SentinelMarker EMPTY_SENTINEL = new SentinelMarker(1);
   public ProviderHandler consumers;
   public volatile ValueProvider value;

   public DeferredValue(IndexedCallback consumers, ValueProvider value) {
      this.consumers = consumers;
      this.value = value;
   }

   public final void whenReady(ProviderHandler handler) {
      ValueProvider current = this.value;
      if (current != EMPTY_SENTINEL) {
         handler.handle(current);
         return;
      }

      ValueProvider latest;
      ValueProvider ready;
      // Recheck under the lock so that a value stored after the first read is seen and the handler
      // is not queued needlessly.
      synchronized(this) {
         latest = this.value;
         if (latest != EMPTY_SENTINEL) {
            ready = latest;
         } else {
            // Still empty: chain the new handler onto the queued ones.
            ProviderHandler previous = this.consumers;
            this.consumers = new ChainedHandler(previous, handler);
            ready = null;
         }
      }

      // The handler runs after the monitor is released, so a slow handler does not hold the lock
      // while it works.
      if (ready != null) {
         handler.handle(latest);
      }
   }

   @Override
   public final Object get() {
      return this.value.get();
   }
}
