package app.recipe.ui

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

// 当前文件定义运行期间使用的 `SystemBarsAction` 业务对象。
class SystemBarsAction(
    private val viewModel: CookingSessionViewModel? = null,
    private val view: View? = null,
    private val darkIcons: Boolean,
) : () -> Unit {
    /**
     * When a view model is given, view stays null and invoke never touches the window.
     */
    constructor(darkIcons: Boolean, viewModel: CookingSessionViewModel) : this(viewModel = viewModel, view = null, darkIcons = darkIcons)
    constructor(view: View, darkIcons: Boolean) : this(viewModel = null, view = view, darkIcons = darkIcons)
    override operator fun invoke() {
        // The view-model branch wins and returns early; darkIcons then picks between ending cooking
        // and saving the active recipe id.
        viewModel?.let {
            if (darkIcons) {
                it.endCooking(it.activeRecipeId)
            } else {
                it.saveActiveRecipeId()
            }
            return
        }
        val view = view ?: return
        val window = (view.context as Activity).window
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }
}
