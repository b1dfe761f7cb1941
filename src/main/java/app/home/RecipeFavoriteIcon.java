/*
 * Draws the favourite icon of one recipe card as a Compose lambda. A favourite recipe gets the
 * filled heart tinted with the scheme's primary colour; any other recipe gets the outlined heart
 * in onSurfaceVariant. isFavorite is read on each invocation, and the whole body is skipped when
 * the changed flags and the composer allow it.
 */
package app.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.fenvirix.plan.data.local.RecipeEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecipeFavoriteIcon implements Function2 {
    /**
     * The icon and tint follow this recipe's isFavorite value at the moment of composition.
     */
    public final RecipeEntity recipe;

    public RecipeFavoriteIcon(RecipeEntity recipe) {
        this.recipe = recipe;
    }

    @Override
    public final Object invoke(Object composer_p, Object changed_p) {
        Composer composer = (Composer) composer_p;
        int changed = ((Number) changed_p).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(115457642, changed, -1,
                        "com.fenvirix.plan.ui.home.RecipeCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:417)");
            }
            // The icon and the tint are chosen by two separate isFavorite calls, so both must
            // agree to give a consistent look.
            ImageVector icon = recipe.isFavorite()
                ? FavoriteKt.getFavorite(Icons.INSTANCE.getDefault())
                : FavoriteBorderKt.getFavoriteBorder(Icons.INSTANCE.getDefault());
            long tint;
            if (recipe.isFavorite()) {
                // Each tint branch opens a replace group with its own key, so the theme reads of
                // the two branches sit in separate slots; the single endReplaceGroup after the if
                // closes whichever group was opened.
                composer.startReplaceGroup(465944826);
                tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)
                    .getPrimary_0d7_KjU();
            } else {
                composer.startReplaceGroup(465946083);
                tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)
                    .getOnSurfaceVariant_0d7_KjU();
            }
            composer.endReplaceGroup();
            // The content description is the same fixed label for the filled and the outlined
            // icon.
            IconKt.Icon_ww6aTOc(icon, "收藏", null, tint, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
