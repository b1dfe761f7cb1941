/*
 * Keeps a doubly linked chain of key/value nodes between head and tail, with a running size. Every
 * iterator it hands out is registered in a weak map, so removeEntry can notify those iterators
 * before a node leaves the chain. Lookups walk the chain from head, so findEntry and removeEntry
 * take time linear in the size. equals, hashCode and toString all walk the chain through
 * iterator(), so each of those calls also registers an iterator.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedIterableMap implements Iterable {
    /**
     * First node. It is null when the map is empty, and removeEntry moves it forward when the head
     * node is removed.
     */
    public Node head;
    /**
     * Weak keys let iterators that nothing references drop out without being removed explicitly.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    /**
     * Counts entries; removeEntry lowers it by one for each node it removes.
     */
    public int size = 0;
    /**
     * Last node. It is null when the map is empty, and removeEntry moves it back when the tail
     * node is removed.
     */
    public Node tail;

    /**
     * Returns the first node whose key matches obj by equals(), or null once the walk passes the
     * tail.
     */
    public Node findEntry(Object obj) {
        Node node = this.head;
        while (node != null && !node.key.equals(obj)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null when no key matches. A null result therefore cannot tell
     * a missing key from a stored null value.
     */
    public Object removeEntry(Object obj) {
        Node node = findEntry(obj);
        if (node == null) {
            return null;
        }
        this.size--;
        // Tell every live iterator about the node before it is unlinked
        if (!this.iterators.isEmpty()) {
            Iterator it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                ((IteratorListener) it.next()).onRemoved(node);
            }
        }
        // Example: in A, B, C, removing B sets A.next to C and C.prev to A. Removing A, which has
        // no prev, makes B the new head instead.
        Node node2 = node.prev;
        if (node2 != null) {
            node2.next = node.next;
        } else {
            this.head = node.next;
        }
        Node node3 = node.next;
        if (node3 != null) {
            node3.prev = node2;
        } else {
            this.tail = node2;
        }
        // The node's own links are cleared only after the listeners ran, so they could still read
        // its neighbours.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    /**
     * After a size check, entries are compared pairwise in iteration order. Two maps holding the
     * same entries in a different order are therefore not equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedIterableMap)) {
            return false;
        }
        LinkedIterableMap linkedIterableMap = (LinkedIterableMap) obj;
        if (this.size != linkedIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedIterableMap.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (entryIterator.hasNext()) {
                EntryIterator entryIterator2 = (EntryIterator) it2;
                if (entryIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Object next = entryIterator2.next();
                    if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                        break;
                    }
                } else {
                    break;
                }
            } else {
                // Reached once this side runs out; the result is true only if the other side ran
                // out too.
                return !entryIterator.hasNext() && !((EntryIterator) it2).hasNext();
            }
        }
        return false;
    }

    /**
     * Sums the entries' hash codes, so order does not affect the result. Maps that equals accepts
     * hold the same entries and so get the same hash.
     */
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return i;
            }
            i += ((Map.Entry) entryIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call registers a new iterator built from the current head and tail.
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    /**
     * Example: two entries give [e1, e2], since the separator is added only when another entry
     * follows. An empty map gives [].
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (entryIterator.hasNext()) {
                sb.append(((Map.Entry) entryIterator.next()).toString());
                if (entryIterator.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
