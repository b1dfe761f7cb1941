/*
 * Draws one beginner guide section as a full-width card. A header row holds a tinted circular icon
 * and the bold title, a spacer follows, then one bullet line for each item, each with a 6dp gap
 * after it.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenCard

/** Pieces of the beginner guide. */
object GuideSections {
    /** A guide section: a card with an icon and [title], then one line for each of [items]. */
    @JvmStatic
    @Composable
    fun SectionCard(title: String, items: List<String>) {
        KitchenCard(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The primary colour at 12% alpha gives a light circular badge behind the icon.
                Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)) {
                    (ComposableSingletons.restaurantIconLambda as @Composable () -> Unit)()
                }
                Spacer(Modifier.width(10.dp))
                Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
            (ComposableSingletons.sectionSpacer as @Composable () -> Unit)()
            // Lines appear in list order; an empty list leaves only the header row and the spacer.
            items.forEach { line ->
                Text("· $line", style = MaterialTheme.typography.bodyMedium)
                // The gap follows every line, including the last, so the card ends with 6dp of
                // space.
                Spacer(Modifier.height(6.dp))
            }
        }
    }
}
