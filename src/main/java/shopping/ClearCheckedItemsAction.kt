/*
 * Deletes every checked item through the view model's repository. It is invoked as a suspending
 * function that takes a scope, and that scope is not read.
 */
package shopping

import kotlinx.coroutines.CoroutineScope

class ClearCheckedItemsAction(
    private val viewModel: ShoppingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteCheckedItems()
    }
}
