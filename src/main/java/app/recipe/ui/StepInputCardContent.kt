/*
 * Edits one step of a recipe form. The description field sends copies of the StepInput through
 * onTextChange, and the delete button calls onRemove. The shared expanded state decides whether
 * StepInputExtras is shown below the field or a button that opens it.
 */
package app.recipe.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppShapes

@Composable
fun StepInputCardContent(
    stepIndex: Int,
    input: StepInput,
    onTextChange: (StepInput) -> Unit,
    onRemove: () -> Unit,
    expanded: MutableState<Boolean>,
    imageUri: MutableState<String?>,
    images: List<String>
) {
    Column(
        modifier = Modifier
            .padding(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Steps are shown 1-based, so stepIndex 0 reads "1.". The 28 dp width matches the
            // expand button's start padding, which keeps that button aligned with the text field.
            Text("${stepIndex + 1}.", style = MaterialTheme.typography.titleSmall, modifier = Modifier.width(28.dp))
            OutlinedTextField(
                value = input.description,
                onValueChange = { onTextChange(input.copy(description = it)) },
                modifier = Modifier.weight(1f),
                label = { Text("Description de l'étape") },
                maxLines = 3,
                shape = AppShapes.textFieldShape
            )
            IconButton(onClick = onRemove) {
                Icon(Icons.Default.Delete, contentDescription = "Supprimer l'étape", tint = MaterialTheme.colorScheme.error)
            }
        }

        // The same expanded state is handed to StepInputExtras along with the image state and the
        // image list.
        AnimatedVisibility(visible = expanded.value) {
            StepInputExtras(input, onTextChange, imageUri, images, expanded)
        }
        // This button can only set expanded to true. Nothing in this function collapses the extras
        // again.
        if (!expanded.value) {
            TextButton(onClick = { expanded.value = true }, modifier = Modifier.padding(start = 28.dp)) {
                Text("+ Minuteur / Astuce / Image")
            }
        }
    }
}
