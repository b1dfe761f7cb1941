/*
 * Draws the home-screen card for a recipe that is currently being cooked. It shows a text column
 * with a fixed label, the recipe name and a hint line, followed by a small icon button at the end
 * of the row. The class holds only the click callback and the recipe, and renders them when it is
 * invoked from a composable context.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvirix.plan.data.local.RecipeEntity

class ActiveCookingCardLambda(
    private val onClick: () -> Unit,
    private val recipe: RecipeEntity
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all the width left after the 36dp button, so the
            // button stays pinned at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "正在做",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(5.dp))
                // Long names are cut to one line with an ellipsis, so the card keeps the same
                // height.
                Text(
                    text = recipe.name,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = "点这里继续查看步骤和计时器",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // In this card, onClick is attached only to this button, not to the whole row.
            IconButton(
                modifier = Modifier.size(36.dp),
                onClick = onClick,
                content = { HomeComposables.removeIconLambda.invoke(currentComposer, 0) }
            )
        }
    }
}
