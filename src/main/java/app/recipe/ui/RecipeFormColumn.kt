/*
 * Lays out the add-recipe fields in a padded column with 12dp gaps. Each field shows a value read
 * from a State the caller owns. Each edit goes to an update method on the view model, so what is
 * on screen changes only when the view model updates that state. The category menu's open flag is
 * one MutableState, shared between the dropdown box and RecipeCategoryDropdown.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.recipe.ui.AddRecipeLambdas.nameLabel
import app.recipe.ui.AddRecipeLambdas.descriptionLabel
import app.recipe.ui.AddRecipeLambdas.servingsLabel
import app.recipe.ui.AddRecipeLambdas.totalTimeLabel
import theme.AppShapes

// Form fields of the add-recipe card: name, category, description, servings and total time.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeFormColumn(
    viewModel: RecipeEditViewModel,
    nameState: State<String>,
    isEditMode: Boolean,
    dropdownExpanded: MutableState<Boolean>,
    categoryState: State<String>,
    descriptionState: State<String>,
    servingsState: State<Int>,
    totalTimeState: State<Int>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The leading icon is AddRecipeEditNoteIconLambda.instance cast to a composable lambda.
        // This cast is the reason for the UNCHECKED_CAST suppression on the function.
        OutlinedTextField(value = nameState.value, onValueChange = viewModel::updateName, modifier = Modifier.fillMaxWidth(), label = nameLabel, leadingIcon = AddRecipeEditNoteIconLambda.instance as @Composable () -> Unit, singleLine = true, shape = AppShapes.textFieldShape)
        // onExpandedChange writes the requested value straight into dropdownExpanded. The same
        // MutableState is passed to RecipeCategoryDropdown below, so the box and the menu always
        // read one open flag.
        ExposedDropdownMenuBox(expanded = dropdownExpanded.value, onExpandedChange = { dropdownExpanded.value = it }) {
            // The category shown comes from categoryState. Choices are handled through the view
            // model passed in, not inside this column.
            RecipeCategoryDropdown(viewModel = viewModel, categoryState = categoryState, expanded = dropdownExpanded)
        }
        // Unlike the name field, this one is not singleLine, so line breaks are allowed. maxLines
        // = 3 limits how tall it grows.
        OutlinedTextField(value = descriptionState.value, onValueChange = viewModel::updateDescription, modifier = Modifier.fillMaxWidth(), label = descriptionLabel, maxLines = 3, shape = AppShapes.textFieldShape)
        // Both number fields take weight 1f, so they split the row evenly.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // The text shown is always servingsState as digits. A keystroke only shows up if
            // updateServings turns it into a new Int; the number keyboard only hints and does not
            // restrict pasted text.
            OutlinedTextField(value = servingsState.value.toString(), onValueChange = { value -> viewModel.updateServings(value) }, modifier = Modifier.weight(1f), label = servingsLabel, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true, shape = AppShapes.textFieldShape)
            // This field works like the servings field but for total time. The text is derived
            // from totalTimeState, and updateTotalTime receives the raw string the user typed.
            OutlinedTextField(value = totalTimeState.value.toString(), onValueChange = { value -> viewModel.updateTotalTime(value) }, modifier = Modifier.weight(1f), label = totalTimeLabel, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true, shape = AppShapes.textFieldShape)
        }
    }
}
