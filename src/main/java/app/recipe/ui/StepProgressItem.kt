/*
 * Shows the cooking-steps title and, when steps exist, a progress bar with a checked-out-of-total
 * count. Both states are read at the top so the remember keys change along with the lists. A key
 * change rebuilds the derived progress value, and the bar reads that value through its lambda.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenvirix.plan.data.local.StepEntity
import app.ui.components.KitchenComponents
import theme.AppShapes

@Composable
fun LazyItemScope.StepProgressItem(
    stepsState: State<List<StepEntity>>,
    checkedState: State<Set<Int>>
) {
        // Reading the values here keys the remember block below, so a new list or set discards the
        // old derived state.
        val steps = stepsState.value
        val checkedSteps = checkedState.value
        // Share of steps already checked off
        val progress by remember(steps, checkedSteps) {
            derivedStateOf {
                val total = stepsState.value.size
                // An empty step list yields 0 instead of dividing by zero; 3 checked of 4 gives
                // 0.75.
                if (total == 0) 0f else checkedState.value.size.toFloat() / total
            }
        }
        // The title is drawn even when there are no steps.
        KitchenComponents.KitchenSectionTitle(
            text = "烹饪步骤",
            subtitle = "照着顺序做，完成一步勾一步"
        )
        if (stepsState.value.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Progress is passed as a lambda so the indicator reads the derived value when it
                // draws.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .weight(1f)
                        .height(8.dp)
                        .clip(AppShapes.small),
                    trackColor = MaterialTheme.colorScheme.surfaceVariant
                )
                Spacer(Modifier.width(10.dp))
                // The label shows raw sizes, for example 3/4, taken from the same states as the
                // bar.
                Text(
                    text = "${checkedState.value.size}/${stepsState.value.size}",
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
