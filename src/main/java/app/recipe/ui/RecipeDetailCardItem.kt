/*
 * Puts the ingredient list inside a full-width kitchen card as one lazy-list item. It hands the
 * State object itself, not its value, on to IngredientListContent.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenvirix.plan.data.local.IngredientEntity
import app.ui.components.KitchenComponents
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.RecipeDetailCardItem(
    ingredientsState: State<List<IngredientEntity>>
) {
        KitchenComponents.KitchenCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            IngredientListContent(ingredientsState)
        }
}
