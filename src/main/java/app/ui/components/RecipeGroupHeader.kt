/*
 * Renders a home recipe group's category name as a medium title in the theme's primary colour. The
 * 8dp top padding separates each header from the content above it.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.HomeRecipeGroup

/**
 * A category's heading on home.
 */
@Composable
fun RecipeGroupHeader(group: HomeRecipeGroup) {
    Text(
        text = group.category,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(top = 8.dp),
    )
}
