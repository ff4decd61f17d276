/*
 * Abstract collection base whose subclasses supply indexed storage operations, while shared code
 * builds on them. copyItemsTo is a toArray-style copy built on size and getValue. wrapMenuItem
 * keeps a lazily created cache so each extended menu item maps to one wrapper. The static helpers
 * follow the Set.equals and retainAll contracts over plain Java collections.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;

import app.collection.ArrayBackedMap;
import app.collection.IndexedMap;
import app.filter.ItemFilter;
import app.sequence.ItemSequence;
import app.source.SourceCache;
import app.source.SourceContext;
import app.support.ExtendedMenuItem;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMenuCollection {
   public Object context;
   public Object wrapperCache;
   public Iterable itemSource;

   public AbstractMenuCollection(Context context) {
      this.context = context;
   }

   public abstract AbstractMenuCollection filter(ItemFilter filter);

   public abstract IndexedMap createMap();

   public AbstractMenuCollection(SourceContext context, SourceCache wrapperCache, ItemSequence itemSource) {
      this.context = context;
      this.wrapperCache = wrapperCache;
      this.itemSource = itemSource;
   }

   public abstract Object getValue(int index, int offset);

   public abstract Object setAt(int index, Object value);

   public abstract void removeAt(int index);

   public abstract void putItem(Object key, Object value);

   public abstract void clearAll();

   public abstract int size();

   /**
    * Follows the Set.equals rule of equal size plus containsAll: {a,b} against {b,a} is true,
    * while {a} against {a,b} fails the size check.
    */
   public static boolean setEquals(Set set, Object other) {
      if (set == other) {
         return true;
      } else if (other instanceof Set) {
         Set otherSet = (Set)other;

         // containsAll may throw these when a set rejects null or foreign element types, and such
         // sets are treated as unequal.
         try {
            if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
               return true;
            }

            return false;
         } catch (NullPointerException e) {
            return false;
         } catch (ClassCastException e) {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Removes through the key-set iterator so entries leave the backing map, then reports a change
    * by comparing sizes, e.g. 3 keys reduced to 1 returns true.
    */
   public static boolean retainKeys(Map map, Collection keys) {
      int oldSize = map.size();
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         if (!keys.contains(iterator.next())) {
            iterator.remove();
         }
      }

      if (oldSize != map.size()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Only ExtendedMenuItem instances are wrapped, and other items pass through unchanged. Since
    * the cache is keyed by the item, repeated calls return the same MenuItemWrapper.
    */
   public final MenuItem wrapMenuItem(MenuItem item) {
      if (item instanceof ExtendedMenuItem) {
         ExtendedMenuItem extendedItem = (ExtendedMenuItem)item;
         // The cache is created on first use.
         if (this.wrapperCache == null) {
            this.wrapperCache = new ArrayBackedMap();
         }

         ArrayBackedMap cache = (ArrayBackedMap)this.wrapperCache;
         MenuItem wrapper = (MenuItem)cache.getOrDefault(extendedItem, null);
         if (wrapper == null) {
            wrapper = new MenuItemWrapper((Context)this.context, extendedItem);
            cache.put(extendedItem, wrapper);
         }

         return wrapper;
      } else {
         return item;
      }
   }

   public abstract int lastIndexOf(Object value);

   public abstract int indexOf(Object value);

   /**
    * Reuses the given array when it is large enough, and otherwise allocates one with the same
    * component type and exactly size slots. offset is passed through to getValue for each index.
    */
   public final Object[] copyItemsTo(int offset, Object[] array) {
      int size = this.size();
      Object[] result = array;
      if (array.length < size) {
         result = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      }

      for(int index = 0; index < size; ++index) {
         result[index] = this.getValue(index, offset);
      }

      // A larger array gets a null just past the copied items, e.g. 2 items into a length-5 array
      // sets slot 2 to null.
      if (result.length > size) {
         result[size] = null;
      }

      return result;
   }
}
