/*
 * Ranks values by where their category appears in the owner's categories list. Kinds 0 and 1 take
 * the category from a Map.Entry key, and any other kind takes it from RecipeEntity.getCategory.
 * The list is searched on every call, so each comparison costs two linear indexOf lookups.
 */
package app.home;

import com.fenvirix.plan.data.local.RecipeEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

// Orders by position in HomeViewModel.categories; unknown categories sort last.
public final class IndexOrderComparator implements Comparator {
    public final int kind;
    /**
     * categories is read at each compare call, not copied when the comparator is built.
     */
    public final HomeViewModel owner;

    public IndexOrderComparator(HomeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
        case 0: {
            int left = owner.categories.indexOf(((Map.Entry) o1).getKey());
            // indexOf returns -1 for a missing key, and mapping that to Integer.MAX_VALUE places
            // it after every listed category. For example, with categories [A, B], A ranks 0 and
            // an unlisted X ranks MAX_VALUE; two unlisted keys compare equal, so a chained
            // tiebreak decides between them.
            Integer leftRank = Integer.valueOf(left >= 0 ? left : Integer.MAX_VALUE);
            int right = owner.categories.indexOf(((Map.Entry) o2).getKey());
            return ComparisonsKt.compareValues(leftRank, Integer.valueOf(right >= 0 ? right : Integer.MAX_VALUE));
        }
        case 1: {
            int left = owner.categories.indexOf(((Map.Entry) o1).getKey());
            Integer leftRank = Integer.valueOf(left >= 0 ? left : Integer.MAX_VALUE);
            int right = owner.categories.indexOf(((Map.Entry) o2).getKey());
            return ComparisonsKt.compareValues(leftRank, Integer.valueOf(right >= 0 ? right : Integer.MAX_VALUE));
        }
        default: {
            int left = owner.categories.indexOf(((RecipeEntity) o1).getCategory());
            Integer leftRank = Integer.valueOf(left >= 0 ? left : Integer.MAX_VALUE);
            int right = owner.categories.indexOf(((RecipeEntity) o2).getCategory());
            return ComparisonsKt.compareValues(leftRank, Integer.valueOf(right >= 0 ? right : Integer.MAX_VALUE));
        }
        }
    }
}
