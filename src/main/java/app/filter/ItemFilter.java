/*
 * Empty interface; the library test's collection takes it in filter and ignores it.
 */
package app.filter;

public interface ItemFilter {
}
