/*
 * Draws the favorite icon for a recipe held in a state. When the recipe is marked favorite it
 * shows a filled icon in the theme's primary color; otherwise it shows an outlined icon in the
 * on-surface-variant color. It runs as a composable body that receives the composer and change
 * flags, so it reads the state during composition.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.fenvirix.plan.data.local.RecipeEntity;

public final class FavoriteIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read twice on each run, once to pick the icon and once to pick the tint.
     */
    public final State recipeState;

    public FavoriteIconLambda(final State recipeState) {
        this.recipeState = recipeState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the body is
        // bypassed and the group is skipped to its end.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end calls run only while a composition trace is being recorded, and
            // they are paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1433503271, changed, -1, "com.fenvirix.plan.ui.recipe.RecipeDetailScreen.<anonymous>.<anonymous>.<anonymous> (RecipeDetailScreen.kt:93)");
            }
            final State state = this.recipeState;
            RecipeEntity recipeEntity = (RecipeEntity) state.getValue();
            // A null recipe counts as not favorite, so it gets the outlined icon.
            ImageVector icon = (recipeEntity == null || !recipeEntity.isFavorite()) ? FavoriteBorderKt.getFavoriteBorder(Icons.INSTANCE.getDefault()) : FavoriteKt.getFavorite(Icons.INSTANCE.getDefault());
            RecipeEntity recipeEntity2 = (RecipeEntity) state.getValue();
            long tint;
            // The tint repeats the same null and favorite test, so the icon and the color agree.
            if (recipeEntity2 != null && recipeEntity2.isFavorite()) {
                // Each branch reads the theme inside its own replace group with a distinct key, so
                // switching between favorite and not favorite swaps the group instead of reusing
                // the other branch's slots.
                composer.startReplaceGroup(981832793);
                tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(981834050);
                tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU();
                composer.endReplaceGroup();
            }
            // The icon gets a fixed content description string and no modifier.
            IconKt.Icon_ww6aTOc(icon, "收藏", null, tint, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
