package plan.ui;

import java.util.Comparator;

/**
 * Compares by each DailyShoppingEntry's order field; other argument types throw ClassCastException.
 */
public final class EntryOrderComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((DailyShoppingEntry) obj).order, ((DailyShoppingEntry) obj2).order);
    }
}
