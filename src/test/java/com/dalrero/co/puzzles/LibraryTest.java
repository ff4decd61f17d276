/*
 * Unit tests for deferred and lazy values, for the menu collection base class and for the action
 * menu forwarder. Each test builds the object under test directly, often with lambdas as providers
 * or invokers, and checks it through public fields and return values. ListCollection gives
 * AbstractMenuCollection a minimal list-backed body so that its concrete helpers can be exercised.
 */
package com.dalrero.co.puzzles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuPopupCallback;
import androidx.appcompat.widget.DropDownListView;

import app.collection.IndexedMap;
import app.filter.ItemFilter;
import app.lazy.DeferredValue;
import app.lazy.LazyUnmodifiableSet;
import app.menu.AbstractMenuCollection;
import app.menu.ActionMenuItemForwarder;
import app.menu.MenuPopup;
import app.provider.ValueProvider;
import app.support.ExtendedMenuItem;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class LibraryTest extends ScreenTest {
    /** A collection over a list, as a caller of AbstractMenuCollection would write it. */
    private final class ListCollection extends AbstractMenuCollection {
        final List<Object> items = new ArrayList<>(List.of("a", "b"));

        ListCollection() {
            super(app);
        }

        public AbstractMenuCollection filter(ItemFilter filter) { return this; }
        public IndexedMap createMap() { return null; }
        /**
         * Values carry the offset as a suffix, so "a" read at offset 1 becomes "a1"; the copy
         * checks below rely on this.
         */
        public Object getValue(int index, int offset) { return items.get(index) + "" + offset; }
        public Object setAt(int index, Object value) { return items.set(index, value); }
        public void removeAt(int index) { items.remove(index); }
        public void putItem(Object key, Object value) { items.add(value); }
        public void clearAll() { items.clear(); }
        public int size() { return items.size(); }
        public int lastIndexOf(Object value) { return items.lastIndexOf(value); }
        public int indexOf(Object value) { return items.indexOf(value); }
    }

    @Test
    public void deferredValueChainsHandlersWhileEmptyAndRunsThemWhenReady() {
        List<Object> seen = new ArrayList<>();
        // Built with the empty sentinel, so whenReady must queue the handler instead of running
        // it.
        DeferredValue empty = new DeferredValue(DeferredValue.PENDING_SENTINEL, DeferredValue.EMPTY_SENTINEL);
        empty.whenReady(provider -> seen.add(provider.get()));
        assertTrue(seen.isEmpty());
        assertNull(empty.get());
        // Handing a provider to the queued consumers runs the stored handler with it, which adds
        // "later".
        empty.consumers.handle(() -> "later");
        assertEquals(List.of("later"), seen);
        // With a real provider, the handler runs at once inside whenReady.
        DeferredValue ready = new DeferredValue(DeferredValue.PENDING_SENTINEL, () -> "now");
        ready.whenReady(provider -> seen.add(provider.get()));
        assertEquals(List.of("later", "now"), seen);
        assertEquals("now", ready.get());
    }

    @Test
    public void lazySetResolvesOnceIntoReadOnlySet() {
        int[] calls = {0};
        // The counter records how often the provider runs; its first value is 1.
        ValueProvider counted = () -> ++calls[0];
        LazyUnmodifiableSet set = new LazyUnmodifiableSet(List.of(counted, () -> "x"));
        assertEquals(Set.of(1, "x"), set.get());
        assertEquals(Set.of(1, "x"), set.get());
        // Two gets but one call: the set is resolved once and then reused.
        assertEquals(1, calls[0]);
        // The resolved set must reject writes.
        try {
            ((Set<Object>) set.get()).add("y");
            throw new AssertionError("writable");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void lazySetMakesOtherThreadsWaitForResolution() throws Exception {
        CountDownLatch entered = new CountDownLatch(1);
        // The provider signals that it has started and then sleeps 0.3 s, so the main thread asks
        // while resolution is still under way.
        LazyUnmodifiableSet set = new LazyUnmodifiableSet(List.of((ValueProvider) () -> {
            entered.countDown();
            LockSupport.parkNanos(300_000_000L);
            return "slow";
        }));
        new Thread(set::get).start();
        entered.await();
        // The main thread's get must wait and see "slow"; the copy into a HashSet makes the
        // comparison independent of the returned set's type.
        assertEquals(Set.of("slow"), new HashSet<>((Set<?>) set.get()));
    }

    @Test
    public void menuCollectionWrapsCopiesAndCompares() {
        ListCollection collection = new ListCollection();
        // A dynamic proxy stands in for a menu item; its hashCode and identity equals let it serve
        // as a map key.
        ExtendedMenuItem item = (ExtendedMenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ExtendedMenuItem.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "getItemId" -> 7;
                    case "hashCode" -> 1;
                    case "equals" -> proxy == args[0];
                    default -> null;
                });
        MenuItem wrapper = collection.wrapMenuItem(item);
        assertEquals(7, wrapper.getItemId());
        // The same item yields the same wrapper, and a wrapper passed in is returned as is.
        assertSame(wrapper, collection.wrapMenuItem(item));
        assertSame(wrapper, collection.wrapMenuItem(wrapper));
        // The array is too small, so a new one of size 2 is returned, holding the values read at
        // offset 1.
        assertArrayEquals(new Object[] {"a1", "b1"}, collection.copyItemsTo(1, new String[1]));
        // The array is large enough: the two values fill it from the start, the slot after them
        // becomes null, and "z" is left untouched.
        assertArrayEquals(new Object[] {"a0", "b0", null, "z"}, collection.copyItemsTo(0, new Object[] {1, 2, 3, "z"}));
        assertTrue(AbstractMenuCollection.setEquals(Set.of(1, 2), Set.of(2, 1)));
        assertFalse(AbstractMenuCollection.setEquals(Set.of(1), Set.of(1, 2)));
        // A List never equals a Set, even when both hold the same element.
        assertFalse(AbstractMenuCollection.setEquals(Set.of(1), List.of(1)));
        // The sizes are equal but one element is null; the test expects false, not an exception.
        assertFalse(AbstractMenuCollection.setEquals(Set.of(1), java.util.Collections.singleton(null)));
    }

    @Test
    public void retainKeysTellsWhetherItChanged() {
        Map<String, Integer> map = new HashMap<>(Map.of("a", 1, "b", 2));
        // retainKeys reports whether any entry was removed, so keys in the list that the map lacks
        // change nothing.
        assertFalse(AbstractMenuCollection.retainKeys(map, List.of("a", "b", "c")));
        assertTrue(AbstractMenuCollection.retainKeys(map, List.of("a")));
        assertEquals(Map.of("a", 1), map);
        // An empty key list removes every entry.
        assertTrue(AbstractMenuCollection.retainKeys(map, List.of()));
        assertTrue(map.isEmpty());
    }

    @Test
    public void forwarderGivesPresenterPopupAndOpensIt() {
        boolean[] showing = {false};
        MenuPopup popup = new MenuPopup() {
            public void show() { showing[0] = true; }
            public void dismiss() { showing[0] = false; }
            public boolean isShowing() { return showing[0]; }
            public DropDownListView getListView() { return null; }
        };
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        // A lambda serves as the presenter's popup helper.
        presenter.actionButtonPopup = () -> popup;
        ActionMenuItemView view = new ActionMenuItemView(app);
        ActionMenuItemForwarder forwarder = new ActionMenuItemForwarder(view);
        // Without a popup callback on the view there is no popup, and forwarding does not start.
        assertNull(forwarder.getPopup());
        assertFalse(forwarder.onForwardingStarted());
        view.popupCallback = new ActionMenuPopupCallback(presenter);
        assertSame(popup, forwarder.getPopup());
        view.itemInvoker = entry -> false;
        assertFalse(forwarder.onForwardingStarted());
        view.itemInvoker = entry -> true;
        // A handled item is not enough; the popup must also be showing afterwards.
        assertFalse(forwarder.onForwardingStarted());
        view.itemInvoker = entry -> {
            popup.show();
            return true;
        };
        // Only an invoker that opens the popup makes forwarding start.
        assertTrue(forwarder.onForwardingStarted());
    }
}
