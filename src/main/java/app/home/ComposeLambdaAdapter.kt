package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.components.KitchenComponents
import com.fenvirix.plan.data.local.RecipeEntity

/**
 * Home list items by kind: 1 the "正在做" card (tap continues, the icon removes it), 2 the AI button
 * for the search text.
 */
class ComposeLambdaAdapter(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            1 -> {
                val recipe = first as RecipeEntity
                val onRecipeClick = second as (Long) -> Unit
                val viewModel = third as HomeViewModel
                KitchenComponents.KitchenCard(modifier = Modifier.fillMaxWidth().clickable { onRecipeClick(recipe.id) }) {
                    ActiveCookingCardLambda(viewModel::clearActiveRecipe, recipe)()
                }
            }
            else -> HomeComposeLambda(first, second, third, 0).invoke(currentComposer, 0)
        }
    }
}
