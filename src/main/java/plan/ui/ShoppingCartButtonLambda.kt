/*
 * Row content for a shopping-list button: a 16dp cart icon, a 4dp gap, then the text label.
 */
package plan.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver lays the three children out side by side; a null contentDescription marks
 * the icon decorative, so the label alone names the button.
 */
internal val ShoppingCartButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.ShoppingCart, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(4.dp))
    Text("买菜清单")
}
