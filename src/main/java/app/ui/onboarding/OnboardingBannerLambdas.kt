package app.ui.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The fixed texts above and below the onboarding pager. */
object OnboardingBannerLambdas {
    /** App name and tagline beside the menu icon. */
    @JvmField
    val HEADER: @Composable () -> Unit = {
        Column {
            Text("料理计划", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text("今天想吃什么，交给它安排", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** Hint under the finish button. */
    @JvmField
    val FOOTER: @Composable () -> Unit = {
        Text("左右滑动查看，随时可以开始", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
