package component

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * The activity content inside the theme: ComposeLambdaFunction [id] 0, the onboarding while
 * [showOnboarding] is true, otherwise the app root.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingContent(
    val id: Int,
    val preferences: SharedPreferences,
    val showOnboarding: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val content = rememberComposableLambda(2062388045, true, ComposeLambdaFunction(id, preferences, showOnboarding))
        (content as @Composable () -> Unit)()
    }
}
