/*
 * An interface with no methods that is used only as a type.
 */
package app.registry;

public interface Registry {
}
