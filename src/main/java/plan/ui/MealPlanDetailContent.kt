/*
 * Shows the recipes of one meal: a centred empty-state message when the list is empty, otherwise a
 * scrolling column of recipe cards. Each card gets the shared callbacks and a click lambda bound
 * to its own recipe, so the caller's onRecipeClick receives the tapped entity.
 */
package plan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvirix.plan.data.local.RecipeEntity
import components.KitchenEmptyState

@Composable
internal fun MealPlanDetailContent(
    meals: ArrayList<RecipeEntity>,
    padding: PaddingValues,
    onRecipeClick: (RecipeEntity) -> Unit,
    callbacks: MealPlanCallbacks
) {
    // The incoming padding is applied in both branches before any extra spacing, so the empty
    // message and the list share the same insets.
    when {
        meals.isEmpty() -> Box(
            Modifier.fillMaxSize().padding(padding),
            Alignment.Center
        ) {
            KitchenEmptyState(
                Icons.Default.Restaurant,
                "这顿饭还没有菜",
                "回到每周计划里添加菜谱。"
            )
        }
        else -> LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key is passed, so items are identified by their position in the list.
            items(meals) { recipe ->
                MealRecipeCard(recipe, callbacks) { onRecipeClick(recipe) }
            }
        }
    }
}
