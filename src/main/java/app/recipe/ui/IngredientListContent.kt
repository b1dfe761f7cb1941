/*
 * Renders a read-only list of ingredients as rows, with each name on the left and its quantity
 * followed by its unit on the right.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvirix.plan.data.local.IngredientEntity

@Composable
internal fun IngredientListContent(
    ingredientsState: State<List<IngredientEntity>>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Reading ingredientsState.value here subscribes this composable to the state, so a new
        // list recomposes the column; an empty list draws no rows, only padding.
        for (ingredient in ingredientsState.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(ingredient.name, style = MaterialTheme.typography.bodyMedium)
                // Quantity and unit are joined with no separator, so quantity 200 with unit g
                // shows as 200g.
                Text(
                    "${ingredient.quantity}${ingredient.unit}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
