package plan.ui;

import java.util.Comparator;

/**
 * Compares by each SearchEntry's order field; other argument types throw ClassCastException.
 */
public final class EntryOrderComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((SearchEntry) obj).order, ((SearchEntry) obj2).order);
    }
}
