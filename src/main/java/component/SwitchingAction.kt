package component

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.local.RecipeEntity
import home.HomeSuggestion
import home.HomeViewModel
import L0.D_2
import N.K_2
import navigation.NavCallback
import navigation.RouteHolder
import app.recipe.ui.RecipeEditViewModel
import recipe.SaveEditedRecipe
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
     * Every id returns Unit except 1, which returns a name-to-index map, and 7, which returns a
     * Float ratio.
     */
    override fun invoke(): Any = when (id) {
        0 -> {
            (param1 as SharedPreferences).edit().putBoolean("onboarding_done", true).apply()
            (param2 as MutableState<Boolean>).value = false
            Unit
        }

        1 -> {
            // Maps every accepted element name to its element index.
            val map = LinkedHashMap<String, Int>()
            val json = param2 as Z0.c_2
            val descriptor = param1 as W0.f_2
            // Alternate names and the element name are lowercased only when both checks hold.
            val lowercase = json.a.m && descriptor.c() == W0.k_2.d
            a1.m_2.k(descriptor, json)
            val elementCount = descriptor.d()
            for (index in 0 until elementCount) {
                val matches = ArrayList<Any>()
                for (annotation in descriptor.h(index)) {
                    if (annotation is Z0.o_2) {
                        matches.add(annotation)
                    }
                }
                var elementName: String? = null
                // A name annotation is used only when exactly one Z0.o_2 is present. With none or
                // several, alternate names are skipped.
                val namesAnnotation = (if (matches.size == 1) matches[0] else null) as Z0.o_2?
                if (namesAnnotation != null) {
                    val names = namesAnnotation.names
                    if (names != null) {
                        for (name in names) {
                            a1.m_2.c(map, descriptor, if (lowercase) name.lowercase() else name, index)
                        }
                    }
                }
                // The element's own name is registered only in the lowercase case. Otherwise only
                // annotation names reach the map.
                if (lowercase) {
                    elementName = descriptor.e(index).lowercase()
                }
                if (elementName != null) {
                    a1.m_2.c(map, descriptor, elementName, index)
                }
            }
            // An empty result returns emptyMap() rather than the empty LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }

        2 -> (param2 as RouteHolder).route.let { route ->
            val navController = param1 as K_2
            K_2.k(navController, route, N.f_2.g(NavCallback(navController, 0)), 4)
            Unit
        }

        3 -> (param2 as HomeSuggestion).text.let { value ->
            (param1 as (String) -> Unit)(value)
            Unit
        }

        4 -> {
            (param1 as (Long?) -> Unit)((param2 as RecipeEntity).id)
            Unit
        }

        5 -> {
            val viewModel = param1 as HomeViewModel
            viewModel.recipeSelection.select((param2 as RecipeEntity).id)
            Unit
        }

        6 -> {
            val viewModel = param1 as RecipeEditViewModel
            val recipeId = viewModel.editingRecipeId
            // Saving starts only while an existing recipe is being edited. The dialog state is
            // cleared either way.
            if (recipeId != null) {
                D_2.s(viewModel.viewModelScope, null, null, SaveEditedRecipe(viewModel, recipeId, null), 3)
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
            // Any id other than 0 to 7 lands here, clears checked items and closes the dialog.
            val viewModel = param1 as ShoppingViewModel
            D_2.s(viewModel.viewModelScope, null, null, ClearCheckedItemsAction(viewModel), 3)
            (param2 as MutableState<Boolean>).value = false
            Unit
        }
    }
}
