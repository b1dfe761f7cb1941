/*
 * Draws the header row above the steps as one lazy-list item: a spacer, then a title that fills
 * the free width beside an add button.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenComponents

/**
 * The suppression covers the cast of the shared icon lambda instance to a composable content slot.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.AddStepRowItem(
    viewModel: RecipeEditViewModel
) {
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            KitchenComponents.KitchenSectionTitle(
                text = "步骤",
                modifier = Modifier.weight(1f),
                subtitle = "需要提醒的环节可以添加计时器"
            )
            // Each tap calls the view model's addStep directly through a method reference.
            IconButton(
                onClick = viewModel::addStep,
                content = AddRecipeAddStepIconLambda.instance as @Composable () -> Unit
            )
        }
}
