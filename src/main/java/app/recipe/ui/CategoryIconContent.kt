/*
 * Shows one restaurant icon, centred in a Box, whose colour depends on the recipe's category.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenComponents
import com.fenvirix.plan.data.local.RecipeEntity

@Composable
fun CategoryIconContent(recipe: RecipeEntity) {
    Box(contentAlignment = Alignment.Center) {
        // The tint is the only part that changes per recipe: it comes from
        // categoryColor(recipe.category). A null contentDescription makes the icon decorative, so
        // screen readers skip it.
        Icon(imageVector = Icons.Default.Restaurant, contentDescription = null, modifier = Modifier.size(30.dp), tint = KitchenComponents.categoryColor(recipe.category))
    }
}
