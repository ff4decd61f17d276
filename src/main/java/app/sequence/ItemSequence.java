/*
 * Extends the raw Iterable, so iterating yields plain Object elements.
 */
package app.sequence;

public interface ItemSequence extends Iterable {
}
