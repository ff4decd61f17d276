/*
 * A single method: the caller hands over a handler, and the implementation picks when to run it.
 */
package app.provider;

/**
 * Provider whose value may come later; the handler runs once it is there.
 */
public interface DeferredProvider {
   void whenReady(ProviderHandler handler);
}
