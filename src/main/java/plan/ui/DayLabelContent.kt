package plan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

// 日卡片中居中的标签内容。
class DayLabelContent(private val info: MealInfo) : (@Composable () -> Unit) {
    @Composable override fun invoke() {
        // Centres the mark inside the card. Both the text and its colour come from the MealInfo.
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = info.mark,
                color = info.color,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
