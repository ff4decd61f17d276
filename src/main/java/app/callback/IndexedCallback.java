/*
 * Handler whose handle ignores the provider, so chaining it with another handler leaves that
 * handler's effect unchanged; kind is only stored.
 */
package app.callback;

import app.provider.ProviderHandler;
import app.provider.ValueProvider;

/**
 * The handler that does nothing, the start of a chain of handlers.
 */
public final class IndexedCallback implements ProviderHandler {
   public final int kind;

   public IndexedCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final void handle(ValueProvider provider) {
   }
}
