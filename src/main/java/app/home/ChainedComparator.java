/*
 * Implements one Comparator whose ordering is chosen by kind. Kinds 0, 1, 2, 4, 5 and higher first
 * ask the comparator held in delegate, and use their own key only when that comparator returns 0.
 * Kind 3 stands alone and reads delegate as a query string. Kinds 4 and up accept another
 * ChainedComparator as delegate, so instances can be nested into multi-key sorts where the
 * innermost comparator decides first.
 */
package app.home;

import com.fenvirix.plan.data.local.RecipeEntity;

import plan.ui.EntryOrderComparator;
import plan.ui.PlanScreenKt;
import plan.ui.DailyShoppingEntry;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

// Compares with the captured comparator first and breaks ties by a further key;
// kind 3 orders recipes by descending match score for the captured query.
@SuppressWarnings("unchecked")
public final class ChainedComparator implements Comparator {
    /**
     * Picks the branch in compare and fixes what delegate must hold; a mismatched pair fails with
     * ClassCastException on the first comparison.
     */
    public final int kind;
    /**
     * Holds an IndexOrderComparator for kinds 0 and 1, an EntryOrderComparator for kind 2, a query
     * String for kind 3, and another ChainedComparator for kind 4 and above.
     */
    public final Object delegate;

    public ChainedComparator(Object primary, int kind) {
        this.kind = kind;
        this.delegate = primary;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
        case 0: {
            int result = ((IndexOrderComparator) delegate).compare(left, right);
            if (result != 0) {
                return result;
            }
            // On a tie in category rank, the entry keys decide by natural order; compareValues
            // puts a null key before any non-null key.
            return ComparisonsKt.compareValues((Comparable) ((Map.Entry) left).getKey(),
                    (Comparable) ((Map.Entry) right).getKey());
        }
        case 1: {
            int result = ((IndexOrderComparator) delegate).compare(left, right);
            if (result != 0) {
                return result;
            }
            return ComparisonsKt.compareValues(((RecipeEntity) left).getName(), ((RecipeEntity) right).getName());
        }
        case 2: {
            int result = ((EntryOrderComparator) delegate).compare(left, right);
            if (result != 0) {
                return result;
            }
            return ComparisonsKt.compareValues(((DailyShoppingEntry) left).sortKey, ((DailyShoppingEntry) right).sortKey);
        }
        case 3: {
            // The arguments are swapped, right before left, so a higher score sorts first. For
            // example, a left score of 5 and a right score of 2 give compareValues(2, 5) < 0, so
            // left comes first.
            return ComparisonsKt.compareValues(PlanScreenKt.matchScore((RecipeEntity) right, (String) delegate),
                    PlanScreenKt.matchScore((RecipeEntity) left, (String) delegate));
        }
        case 4: {
            int result = ((ChainedComparator) delegate).compare(left, right);
            if (result != 0) {
                return result;
            }
            return ComparisonsKt.compareValues(((RecipeEntity) left).getCategory(), ((RecipeEntity) right).getCategory());
        }
        case 5: {
            int result = ((ChainedComparator) delegate).compare(left, right);
            if (result != 0) {
                return result;
            }
            // The ints are boxed so compareValues can compare them as Comparables; the shorter
            // total time sorts first.
            return ComparisonsKt.compareValues(Integer.valueOf(((RecipeEntity) left).getTotalTime()), Integer.valueOf(((RecipeEntity) right).getTotalTime()));
        }
        default: {
            int result = ((ChainedComparator) delegate).compare(left, right);
            if (result != 0) {
                return result;
            }
            return ComparisonsKt.compareValues(((RecipeEntity) left).getName(), ((RecipeEntity) right).getName());
        }
        }
    }
}
