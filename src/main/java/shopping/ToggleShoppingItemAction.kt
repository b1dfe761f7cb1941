/*
 * Flips one item's checked flag by saving a copy with the inverted value through the repository.
 * The item it was built with is not modified.
 */
package shopping

import com.fenvirix.plan.data.local.ShoppingItemEntity

class ToggleShoppingItemAction(
    private val viewModel: ShoppingViewModel,
    private val item: ShoppingItemEntity
) {
    suspend operator fun invoke() {
        viewModel.repository.updateShoppingItem(item.copy(checked = !item.checked))
    }
}
