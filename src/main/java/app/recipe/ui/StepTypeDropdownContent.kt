/*
 * Builds the inside of an exposed dropdown menu box that picks a step's timer type from
 * value-label pairs. A read-only field anchored to the menu shows the chosen label. The menu shows
 * while the shared expanded state is true. That same state object goes to the trailing icon, the
 * dismiss action and the item list, so all of them read and change one flag.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.home.ScreenComposeLambda
import app.home.SetStateAction
import theme.AppShapes

/**
 * The exposed dropdown menu APIs used here are experimental in Material3 and need this opt-in.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class StepTypeDropdownContent(
    private val onTypeSelected: (StepInput) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val step: StepInput,
    private val options: List<Pair<String, String>>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // menuAnchor and ExposedDropdownMenu are members of the box scope, so they only resolve
        // inside it; if two options share a value, the first one's label wins.
        with(scope) {
            // Label of the option whose value matches the step's type, or a placeholder.
            val selectedLabel = options.firstOrNull { it.first == step.timerType }?.second ?: "类型"
            // Typing is ignored and the field is read-only, so the text changes only when the
            // step's type changes; PrimaryNotEditable makes taps on it open the menu.
            OutlinedTextField(
                value = selectedLabel,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable),
                readOnly = true,
                trailingIcon = ScreenComposeLambda(3, expanded) as @Composable () -> Unit,
                singleLine = true,
                shape = AppShapes.small
            )
            // Visibility is read from expanded.value, and writing that MutableState recomposes
            // this content.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = SetStateAction(9, expanded) as () -> Unit,
                content = DropdownMenuContent(onTypeSelected, expanded, step, options)
            )
        }
    }
}

/** The timer-type menu's items: each sets the step's type (SubmitFormAction kind 0) and closes the menu. */
@Suppress("UNCHECKED_CAST")
fun DropdownMenuContent(
    onTypeSelected: (StepInput) -> Unit,
    expanded: MutableState<Boolean>,
    step: StepInput,
    options: List<Pair<String, String>>
): @Composable ColumnScope.() -> Unit = {
        for ((value, label) in options) {
            DropdownMenuItem(text = DropdownItemContent(label, 0), onClick = SubmitFormAction(onTypeSelected, step, value, expanded) as () -> Unit)
        }
}

/** Text of a dropdown menu item (kind 0: the label as given). */
fun DropdownItemContent(label: String, kind: Int): @Composable () -> Unit = { Text(label) }
