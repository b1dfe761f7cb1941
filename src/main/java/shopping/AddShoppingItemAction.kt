/*
 * Keeps the raw name, quantity and unit strings, and when the suspending invoke runs, trims each
 * one and inserts a single new item through the view model's repository.
 */
package shopping

import com.fenvirix.plan.data.local.ShoppingItemEntity

class AddShoppingItemAction(
    private val viewModel: ShoppingViewModel,
    private val name: String,
    private val quantity: String,
    private val unit: String
) {
    suspend operator fun invoke() {
        val item = ShoppingItemEntity(
            name = name.trim(),
            quantity = quantity.trim(),
            unit = unit.trim()
        )
        viewModel.repository.insertShoppingItem(item)
    }
}
