package shopping

/**
 * Deletes all checked items through the repository in one call.
 */
class ClearCheckedItemsAction(
    private val viewModel: ShoppingViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.deleteCheckedItems()
    }
}
