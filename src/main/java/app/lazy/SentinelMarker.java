/*
 * Provider that always yields null, whatever kind it was built with; kind is kept only in a public
 * final field.
 */
package app.lazy;

import app.provider.ValueProvider;

/**
 * The empty provider: it stands for a value not yet set, and its get gives null.
 */
public final class SentinelMarker implements ValueProvider {
   public final int kind;

   public SentinelMarker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      return null;
   }
}
