/*
 * Packages an item and an action code as a no-argument callback that runs a view-model operation
 * in viewModelScope.
 */
package shopping

import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.local.ShoppingItemEntity
import kotlinx.coroutines.launch

class ShoppingItemAction(private val viewModel: ShoppingViewModel, private val item: ShoppingItemEntity, private val action: Int) : () -> Unit {
    override operator fun invoke() {
        // Code 0 toggles the item; every other value deletes it.
        when(action){
            0 -> viewModel.viewModelScope.launch { onToggle() }
            else -> viewModel.viewModelScope.launch { viewModel.delete(item) }
        }
    }
    fun onToggle(){
        viewModel.toggle(item)
    }
}
