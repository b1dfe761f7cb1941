/*
 * Bundles the home screen's view model, state holders and callbacks into one object, so they can
 * be handed to a composable that takes inner padding. Invoking it draws KitchenBackground with
 * HomeScreenBody as its content, passing the padding and every held value in declaration order.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.components.KitchenComponents
import com.fenvirix.plan.data.local.RecipeEntity

class HomeScreenContent(
    val viewModel: HomeViewModel,
    val recipes: State<List<RecipeEntity>>,
    val categories: State<List<CategoryTabState>>,
    val onRecipeClick: (Long) -> Unit,
    val searchQuery: State<String>,
    val groups: State<List<HomeRecipeGroup>>,
    val isLoading: State<Boolean>,
    val onEditRecipe: (Long) -> Unit,
    val activeRecipe: State<RecipeEntity?>,
    val pendingDelete: MutableState<RecipeEntity?>,
) {

    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
            KitchenComponents.KitchenBackground(
                null,
                {
                    // The State holders are passed unread rather than as their values, so
                    // HomeScreenBody does the reads itself.
                    HomeScreenBody(
                        innerPadding,
                        viewModel,
                        recipes,
                        categories,
                        onRecipeClick,
                        searchQuery,
                        groups,
                        isLoading,
                        onEditRecipe,
                        activeRecipe,
                        pendingDelete,
                    )
                },
            )
    }
}
