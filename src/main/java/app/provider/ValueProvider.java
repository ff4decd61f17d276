/*
 * One method, so a lambda such as () -> "now" serves as a provider.
 */
package app.provider;

/**
 * Source of one value.
 */
public interface ValueProvider {
   Object get();
}
