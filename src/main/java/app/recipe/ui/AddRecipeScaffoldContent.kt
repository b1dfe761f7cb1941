/*
 * Draws the add-recipe list over KitchenBackground and forwards every parameter unchanged, keeping
 * no state of its own.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import components.KitchenBackground

// Scaffold content of the add-recipe screen: the form drawn over the kitchen background.
@Composable
fun AddRecipeScaffoldContent(padding: PaddingValues, isEditable: Boolean, title: State<String>, servings: State<String>, prepTime: State<String>, cookTime: State<String>, description: State<String>, category: State<String>, photoUri: State<String?>, steps: State<List<StepInput>>, error: MutableState<String?>, viewModel: RecipeEditViewModel) = KitchenBackground {
    // Many arguments share the type State<String> and are passed by position, so reordering
    // parameters here or in the callee would swap fields without a compile error.
    AddRecipeListContent(padding, isEditable, title, servings, prepTime, cookTime, description, category, photoUri, steps, error, viewModel)
}
