/*
 * No methods are declared; it stands only as a type.
 */
package app.source;

public interface SourceCache {
}
