/*
 * Builds a button's row content from a small icon, a fixed gap and a text label driven by two
 * observed State values; the lambda wrapper captures the same State objects, so each invocation
 * reads their current values.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.AutoAwesomeButtonContent(
    isGenerating: State<Boolean>,
    recipeTitle: State<String>
) {
    Icon(
        Icons.Default.AutoAwesome,
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
    Spacer(Modifier.width(6.dp))
    // Reading .value here makes this content recompose when either State changes; the recipe title
    // is shown only while isGenerating is false.
    Text(
        if (isGenerating.value)
            "生成中..."
        else
            "AI 补一版「${recipeTitle.value}」"
    )
}

/**
 * The button content as a lambda, for HomeComposeLambda.
 */
fun autoAwesomeButtonContent(isGenerating: State<Boolean>, recipeTitle: State<String>): @Composable RowScope.() -> Unit =
    { AutoAwesomeButtonContent(isGenerating, recipeTitle) }
