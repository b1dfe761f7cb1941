/*
 * Returns an item lambda for a lazy list, choosing one of three renderings by an integer kind. The
 * caller passes an untyped list and a plain ViewModel, and each branch casts both to what it
 * needs. A list or view model that doesn't match the kind therefore throws ClassCastException
 * during composition, not at the call site.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.fenvirix.plan.data.local.ShoppingItemEntity
import shopping.ShoppingItemCard
import shopping.ShoppingViewModel
import theme.AppShapes

// List item content: kind 0 is an ingredient row, kind 1 a recipe step, anything else a shopping item.
fun IngredientRowContent(items: List<*>, viewModel: ViewModel, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
  when (kind) {
    0 -> {
        val vm = viewModel as RecipeEditViewModel
        val ingredient = items[index] as IngredientInput
        // The weights 2:1:1 apply only to the space left after the close button, so name gets half
        // of it and quantity and unit a quarter each.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each field gets its own listener, told apart by the last argument: 0 for name, 1 for
            // quantity, 2 for unit.
            OutlinedTextField(value = ingredient.name, onValueChange = IngredientFieldListener(vm, index, ingredient, 0), label = AddRecipeLambdas.ingredientNameLabel, modifier = Modifier.weight(2f), singleLine = true, shape = AppShapes.textFieldShape)
            OutlinedTextField(value = ingredient.quantity, onValueChange = IngredientFieldListener(vm, index, ingredient, 1), label = AddRecipeLambdas.quantityLabel, modifier = Modifier.weight(1f), singleLine = true, shape = AppShapes.textFieldShape)
            OutlinedTextField(value = ingredient.unit, onValueChange = IngredientFieldListener(vm, index, ingredient, 2), label = AddRecipeLambdas.unitLabel, modifier = Modifier.weight(1f), singleLine = true, shape = AppShapes.textFieldShape)
            // Removal goes by position, so the captured index must still match the list when
            // clicked.
            IconButton(onClick = { vm.removeIngredient(index) }) { Icon(Icons.Default.Close, "移除", tint = MaterialTheme.colorScheme.error) }
        }
    }
    1 -> {
        val vm = viewModel as RecipeEditViewModel
        // Both callbacks capture the index rather than the step, so the view model edits and
        // removes by position.
        StepCard(index = index, step = items[index] as StepInput, onChange = { vm.editStep(index, it) }, onRemove = { vm.removeStep(index) })
    }
    else -> {
        // Any kind other than 0 or 1 lands here, so items must be ShoppingItemEntity and viewModel
        // a ShoppingViewModel.
        val item = items[index] as ShoppingItemEntity
        val shoppingViewModel = viewModel as ShoppingViewModel
        // Unlike the other branches, these callbacks pass the item itself rather than its index.
        ShoppingItemCard(item = item, onToggle = { shoppingViewModel.toggle(item) }, onDelete = { shoppingViewModel.delete(item) })
    }
  }
}
