/*
 * Combines two handlers into one that gives both the same provider, previous first; nesting builds
 * longer chains, so ChainedHandler(ChainedHandler(a, b), c) runs a, then b, then c.
 */
package app.handler;

import app.provider.ProviderHandler;
import app.provider.ValueProvider;

/**
 * Runs the previous handlers, then the next one.
 */
public final class ChainedHandler implements ProviderHandler {
   public final ProviderHandler previous;
   public final ProviderHandler next;

   public ChainedHandler(ProviderHandler previous, ProviderHandler next) {
      this.previous = previous;
      this.next = next;
   }

   @Override
   public final void handle(ValueProvider provider) {
      this.previous.handle(provider);
      this.next.handle(provider);
   }
}
