/*
 * One composable class serves three screens, chosen by id, with param1 and param2 cast to a
 * different type in each branch; a mismatched argument fails with ClassCastException during
 * composition. Id 0 wraps the app root in AppTheme, picking dark mode from the stored theme
 * setting, and hands the onboarding flag to SwitchingContent. Id 1 draws the bottom bar in a
 * slightly translucent, bordered Surface, and only when param3 is true. Any other id draws the
 * recipe editor's top bar.
 */
package component

import android.content.SharedPreferences
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fenvirix.plan.MainActivity
import app.ui.compose2.ScreenLambda
import navigation.BottomBarContent
import app.recipe.ui.AddRecipeConditionalIconButton
import theme.AppTheme
import app.ui.components.KitchenTopBar

/** Composable content shared by several screens, selected by [id]. */
@Suppress("UNCHECKED_CAST")
class SwitchingComposable(
    val id: Int,
    val param1: Any?,
    val param3: Boolean,
    val param2: Any?
) : @Composable () -> Unit {

    /**
     * Always builds id 0, with the activity as param1 and the preferences moved into param2.
     */
    constructor(activity: MainActivity, param3: Boolean, preferences: SharedPreferences) :
        this(0, activity, param3, preferences)

    @Composable
    override operator fun invoke() {
       when (id) {
           0 -> {
               // remember keeps the first param3 value across recompositions, so a later change to
               // param3 does not reset the onboarding state.
               val showOnboarding = remember { mutableStateOf(param3) }
               val settings by (param1 as MainActivity).settingsRepository.settings.collectAsState()
               val systemInDarkTheme = isSystemInDarkTheme()
               // Ordinal 0 follows the system setting, 1 forces light and 2 forces dark; for
               // example, ordinal 2 gives darkTheme = true even when the system is light.
               val darkTheme = when (settings.themeMode.ordinal) {
                   0 -> systemInDarkTheme
                   1 -> false
                   2 -> true
                   else -> throw NoWhenBranchMatchedException()
               }
               AppTheme(darkTheme, false) { SwitchingContent(0, param2 as SharedPreferences, showOnboarding)() }
           }

           1 -> {
               if (param3) {
                   Surface(
                       color = MaterialTheme.colorScheme.surface.copy(alpha = 0.98f),
                       border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.8f)),
                       content = { BottomBarContent(param1 as NavDestination?, param2 as NavController)() }
                   )
               }
           }

           else -> {
               // A true param3 means an existing recipe is being edited and switches both title
               // and subtitle. The back icon is ScreenLambda id 5 wrapping the param1 callback,
               // and the actions receive the param2 dialog state.
               KitchenTopBar(
                   title = if (param3) "编辑菜谱" else "新建菜谱",
                   subtitle = if (param3) "调整口味、份量和步骤" else "把一道菜整理成可执行清单",
                   navigationIcon = ScreenLambda(5, param1 as () -> Unit) as @Composable () -> Unit,
                   actions = AddRecipeConditionalIconButton(param2 as MutableState<Boolean>, param3) as @Composable () -> Unit
               )
           }
       }
    }
}
