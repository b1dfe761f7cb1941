/*
 * Draws one shopping item as a clickable row holding a checkbox, a basket icon, the name with an
 * optional amount, a chip once bought, and a delete button. Both the row click and the checkbox
 * call onItemClick, and only the delete button calls onDelete.
 */
package shopping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ShoppingBasket
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenChip
import com.fenvirix.plan.data.local.ShoppingItemEntity

@Composable
fun ShoppingItemCardContent(onItemClick: () -> Unit, item: ShoppingItemEntity, onDelete: () -> Unit) {
    // Clickable comes before padding, so the 10.dp inset lies inside the tappable area.
    Row(modifier = Modifier.clickable { onItemClick() }.padding(10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // The new value passed to onCheckedChange is ignored and only onItemClick fires, so the
        // box shows whatever item.checked the caller supplies.
        Checkbox(checked = item.checked, onCheckedChange = { onItemClick() })
        Spacer(Modifier.width(4.dp))
        Icon(imageVector = Icons.Default.ShoppingBasket, contentDescription = null, modifier = Modifier.size(22.dp), tint = if (item.checked) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.secondary)
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the text column the leftover width, which pushes the chip and the
        // delete button to the row's end.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = item.name, color = if (item.checked) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface, textDecoration = if (item.checked) TextDecoration.LineThrough else null, style = MaterialTheme.typography.bodyLarge)
            // A blank quantity, including one made only of spaces, hides the amount line and its
            // unit.
            if (!item.quantity.isBlank()) {
                // Quantity and unit are joined with no separator, so "2" and "kg" show as "2kg".
                val amount = item.quantity + item.unit
                Text(text = amount, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (item.checked ) {KitchenChip("已购", Modifier, MaterialTheme.colorScheme.secondary, "好")}
        IconButton(onDelete) { Icon(Icons.Default.Delete, contentDescription = null) }
    }
}
