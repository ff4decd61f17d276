package app.collection;

import java.util.HashMap;

/**
 * Map that caches menu item wrappers.
 */
public class ArrayBackedMap<K, V> extends HashMap<K, V> {
}
