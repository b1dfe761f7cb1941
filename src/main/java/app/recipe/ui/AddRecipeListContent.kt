/*
 * Lays out the form as one lazy column. Scaffold insets are applied before the 16 dp horizontal
 * margin. Two list builders fill the column, and both get the same field states and the writable
 * error.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Scrollable form body of the add-recipe screen, inset by the scaffold padding.
@Composable
fun AddRecipeListContent(padding: PaddingValues, isEditable: Boolean, title: State<String>, servings: State<String>, prepTime: State<String>, cookTime: State<String>, description: State<String>, category: State<String>, photoUri: State<String?>, steps: State<List<StepInput>>, error: MutableState<String?>, viewModel: RecipeEditViewModel) = LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
    // This runs first, so its entries sit above those from addrecipeitems. It gets no view model
    // and no editable flag.
    addrecipebasicsitem(error, title, servings, prepTime, cookTime, description, category, photoUri, steps)
    // Description and category are passed in the reverse order of the call above, because each
    // builder has its own parameter order.
    addrecipeitems(viewModel, steps, isEditable, title, servings, prepTime, cookTime, category, description, photoUri, error)
}
