package app.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Labels and icons of the settings fields, held once (see ComposableSingletons). */
object SettingsScreenLambdas {
    @JvmField val THEME_MODE_LABEL: @Composable () -> Unit = { Text("主题模式") }
    @JvmField val AI_PROVIDER_LABEL: @Composable () -> Unit = { Text("AI 服务商") }
    @JvmField val API_KEY_LABEL: @Composable () -> Unit = { Text("API Key") }
    @JvmField val CUSTOM_BASE_URL_LABEL: @Composable () -> Unit = { Text("自定义 Base URL") }
    @JvmField val CUSTOM_MODEL_LABEL: @Composable () -> Unit = { Text("自定义模型") }
    @JvmField val CUSTOM_BASE_URL_HINT: @Composable () -> Unit = { Text("留空时使用服务商的默认值") }
    @JvmField val API_GUIDE_TITLE: @Composable () -> Unit = { Text("API Key 获取指引") }
    /** A TextButton's content (ScreenLambda 7), so it takes the RowScope. */
    @JvmField val API_GUIDE_BUTTON: @Composable RowScope.() -> Unit = { Text("知道了") }
}

/** The 16dp gap that ends the settings list. */
class SettingsSpacerLambda {
    companion object {
        @JvmField val INSTANCE: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 16.dp)) }
    }
}

/** The app info card's title. */
class AboutTitleLambda {
    companion object {
        @JvmField val INSTANCE: @Composable () -> Unit = { components.SectionTitle("关于") }
    }
}

/** The theme mode field's label and icon. */
@Suppress("UNCHECKED_CAST")
object AppearanceFieldLambdas {
    val themeModeLabel = ComposableSingletons.themeModeLabel as @Composable () -> Unit
    val themeModeIcon = ComposableSingletons.PaletteLambda as @Composable () -> Unit
}
