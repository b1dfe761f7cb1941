package plan.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// “加菜”按钮内容。
class AddMealButtonContent(private val recipes: ArrayList<*>) : (@Composable (RowScope) -> Unit) {
    @Composable override fun invoke(scope: RowScope) {
        Icon(
            Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(3.dp))
        // Reads "安排" while recipes is empty and "加菜" once at least one recipe exists. The icon has no
        // contentDescription, so this text labels the button.
        Text(if (recipes.isEmpty()) "安排" else "加菜")
    }
}
