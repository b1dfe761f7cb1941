/*
 * Compares two RecipeEntity values by name using Kotlin's compareValues, which puts a null name
 * before any non-null name; equal names return 0.
 */
package app.home;

import com.fenvirix.plan.data.local.RecipeEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders recipes by name.
public final class RecipeNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        RecipeEntity left = (RecipeEntity) o1;
        RecipeEntity right = (RecipeEntity) o2;
        return ComparisonsKt.compareValues(left.getName(), right.getName());
    }
}
