/*
 * Empty interface that adds no methods or behavior.
 */
package app.source;

public interface SourceContext {
}
