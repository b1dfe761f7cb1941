/*
 * Draws a step's position as a centred label, as an object Compose can call like a no-argument
 * composable function.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

// Shows the one-based number of a step, centred in a box.
class StepNumberLabel(
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The index is zero-based, so index 0 shows as "1".
            Text(
                text = (index + 1).toString(),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
