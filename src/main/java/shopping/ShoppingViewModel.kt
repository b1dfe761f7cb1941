package shopping

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.local.AppDao
import com.fenvirix.plan.data.local.ShoppingItemEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The shopping list: the stored items and the actions on them (add, tick, delete, clear ticked).
 */
class ShoppingViewModel(val repository: AppDao) : ViewModel() {
    /** Every shopping item, unticked first. */
    val items: StateFlow<List<ShoppingItemEntity>> =
        repository.getAllShoppingItems().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Adds an item from the add dialog's fields. */
    fun add(name: String, quantity: String, unit: String) {
        viewModelScope.launch { AddShoppingItemAction(this@ShoppingViewModel, name, quantity, unit)() }
    }

    /** Ticks or unticks the item. */
    fun toggle(item: ShoppingItemEntity) {
        viewModelScope.launch { ToggleShoppingItemAction(this@ShoppingViewModel, item)() }
    }

    /** Deletes the item. */
    fun delete(item: ShoppingItemEntity) {
        viewModelScope.launch { DeleteShoppingItemAction(this@ShoppingViewModel, item)() }
    }

}
