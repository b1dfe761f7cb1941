/*
 * Removes the one item it was built with through the view model's repository, but only when invoke
 * runs inside a coroutine.
 */
package shopping

import com.fenvirix.plan.data.local.ShoppingItemEntity

class DeleteShoppingItemAction(
    private val viewModel: ShoppingViewModel,
    private val item: ShoppingItemEntity
) {
    suspend operator fun invoke() {
        viewModel.repository.deleteShoppingItem(item)
    }
}
