package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.common.ComposeFunction3
import app.ui.components.KitchenComponents
import androidx.compose.ui.Modifier

/**
 * Lazy-list item that wraps the ingredient content in a full-width card.
 */
@ComposingFun
class RecipeDetailCardItem(
    val stepsState: State<List<StepDraft>>
) : ComposeFunction3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        KitchenComponents.KitchenCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Passes the State itself, so the list is read inside the card content.
            IngredientListContent(stepsState)
        }
    }
}
