/*
 * Draws the ingredient section's header inside a lazy list item: a title with subtitle, and an add
 * button that calls the view model's addIngredient.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenSectionTitle

@Composable
internal fun LazyItemScope.IngredientHeaderItem(
    viewModel: RecipeEditViewModel,
) {
    Spacer(Modifier.height(8.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the title all the width left after the icon button, which pushes the
        // button to the row's end.
        KitchenSectionTitle(
            text = "食材",
            subtitle = "名称、数量和单位会进入采购清单",
            modifier = Modifier.weight(1f)
        )
        IconButton(onClick = viewModel::addIngredient) {
            Icon(Icons.Filled.Add, contentDescription = "添加食材")
        }
    }
}
