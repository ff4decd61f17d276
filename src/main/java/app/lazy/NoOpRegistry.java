/*
 * Registry implementation that declares no members of its own.
 */
package app.lazy;

import app.registry.Registry;

public final class NoOpRegistry implements Registry {
}
