package descriptors

import app.home.HomeViewModel
import app.recipe.ui.CookingSessionViewModel

/** A click on a view model: [tag] 3 clears the home search, 4 toggles the open recipe's favourite. */
class TaggedAction(
    val viewModel: Any,
    val tag: Int
) : () -> Unit {
    override fun invoke() {
        if (tag == 3) {
            (viewModel as HomeViewModel).clearSearch()
        } else {
            (viewModel as CookingSessionViewModel).toggleFavorite()
        }
    }
}
