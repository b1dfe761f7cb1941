/*
 * Collects items into an ArrayList and serves it to Grouping, with each item used as its own
 * String key. spread flattens arrays, collections, iterables and iterators into the list.
 */
package plan.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class StringCollector implements kotlin.collections.Grouping {
    public final ArrayList items;

    public StringCollector(int capacity) {
        this.items = new ArrayList(capacity);
    }

    /**
     * Keeps the given list itself, so later changes through either reference are seen by both.
     */
    public StringCollector(ArrayList arrayList) {
        this.items = arrayList;
    }

    public void add(Object value) {
        this.items.add(value);
    }

    @Override
    public String keyOf(Object item) {
        // A non-String item throws ClassCastException here.
        return (String) item;
    }

    /**
     * A null argument adds nothing. Any type not handled below throws
     * UnsupportedOperationException naming its class.
     */
    public void spread(Object items) {
        if (items == null) {
            return;
        }
        // Only object arrays match this check. A primitive array such as int[] is not an Object[]
        // and ends in the exception below.
        if (items instanceof Object[]) {
            Object[] objArr = (Object[]) items;
            if (objArr.length > 0) {
                // Example: with 1 item stored, a 2-element array reserves room for 3 before the
                // copy.
                this.items.ensureCapacity(this.items.size() + objArr.length);
                Collections.addAll(this.items, objArr);
                return;
            }
            return;
        }
        // Checked before Iterable because every Collection is also Iterable, and this way addAll
        // copies in bulk.
        if (items instanceof Collection) {
            this.items.addAll((Collection) items);
            return;
        }
        if (items instanceof Iterable) {
            Iterator it = ((Iterable) items).iterator();
            while (it.hasNext()) {
                this.items.add(it.next());
            }
        } else {
            if (items instanceof Iterator) {
                Iterator it2 = (Iterator) items;
                while (it2.hasNext()) {
                    this.items.add(it2.next());
                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + items.getClass());
        }
    }

    @Override
    public Iterator sourceIterator() {
        return this.items.iterator();
    }
}
