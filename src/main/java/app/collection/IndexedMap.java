/*
 * Declares no methods, so implementing it adds only a type and no behavior.
 */
package app.collection;

public interface IndexedMap {
}
