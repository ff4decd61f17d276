/*
 * One method, so a lambda can act as a handler, as the library test shows.
 */
package app.provider;

/**
 * Receives a provider once its value is ready.
 */
public interface ProviderHandler {
   void handle(ValueProvider provider);
}
