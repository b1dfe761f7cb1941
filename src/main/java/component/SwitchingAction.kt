package component

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.local.RecipeEntity
import androidx.navigation.NavController
import androidx.navigation.navOptions
import kotlinx.coroutines.launch
import navigation.NavCallback
import navigation.RouteHolder
import app.recipe.ui.RecipeEditViewModel
import recipe.DeleteEditedRecipe
import shopping.ClearCheckedItemsAction
import shopping.ShoppingViewModel

/** Callback shared by several screens, selected by [id]. */
@Suppress("UNCHECKED_CAST")
class SwitchingAction(
    val id: Int,
    val param1: Any?,
    val param2: Any?
) : () -> Any {
    /**
     * Every id returns Unit except 7, which returns a Float ratio.
     */
    override fun invoke(): Any = when (id) {
        0 -> {
            (param1 as SharedPreferences).edit().putBoolean("onboarding_done", true).apply()
            (param2 as MutableState<Boolean>).value = false
            Unit
        }

        2 -> (param2 as RouteHolder).route.let { route ->
            val navController = param1 as NavController
            navController.navigate(route, navOptions(NavCallback(navController, 0)))
            Unit
        }

        4 -> {
            (param1 as (Long?) -> Unit)((param2 as RecipeEntity).id)
            Unit
        }

        6 -> {
            val viewModel = param1 as RecipeEditViewModel
            val recipeId = viewModel.editingRecipeId
            // Deleting starts only while an existing recipe is being edited. The dialog state is
            // cleared either way.
            if (recipeId != null) {
                viewModel.viewModelScope.launch(block = DeleteEditedRecipe(viewModel, recipeId, null))
            }
            (param2 as MutableState<Boolean>).value = false
            Unit
        }

        7 -> {
            val items = param1 as State<List<*>>
            // This is the checked-to-total ratio, for example 3 checked of 4 items gives 0.75. An
            // empty list returns 0 rather than dividing by zero.
            if (items.value.isEmpty()) 0.0f
            else (param2 as State<Set<*>>).value.size.toFloat() / items.value.size
        }

        else -> {
            // Any id other than 0, 2, 4, 6 and 7 lands here, clears checked items and closes the dialog.
            val viewModel = param1 as ShoppingViewModel
            viewModel.viewModelScope.launch(block = ClearCheckedItemsAction(viewModel))
            (param2 as MutableState<Boolean>).value = false
            Unit
        }
    }
}
