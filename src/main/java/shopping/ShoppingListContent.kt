/*
 * Shows the shopping list inside the given content padding. With no items it shows a centred
 * empty-state message; otherwise it shows a lazy vertical list with 8.dp gaps and 16.dp side
 * margins.
 */
package shopping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.ui.components.KitchenEmptyState
import com.fenvirix.plan.data.local.ShoppingItemEntity
import plan.ui.MealPlanLambda

@Composable
fun ShoppingListContent(contentPadding: PaddingValues, items: State<List<ShoppingItemEntity>>, viewModel: ShoppingViewModel
) {
    // Reading items.value here recomposes this function when the list state changes, which
    // switches between the two branches.
    if (items.value.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding), contentAlignment = Alignment.Center) {
            KitchenEmptyState(Icons.Default.ShoppingCart, "采购篮还是空的", "手动添加食材，或从菜谱详情导入食材清单。")
        }
    } else {
        // Rows come from constructing MealPlanLambda with 1, the items and the view model, then
        // invoking it with the LazyColumn's scope as receiver.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(contentPadding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = { MealPlanLambda(1, items, viewModel)(this) })
    }
}
