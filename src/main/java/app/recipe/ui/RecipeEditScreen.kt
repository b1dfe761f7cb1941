/*
 * Shows the recipe editor with Jetpack Compose. RecipeEditScreen gets a RecipeEditViewModel
 * through Hilt and passes it on. RecipeEditContent collects the view model's flows into State
 * holders for the form list and starts three coroutines beside the UI: one tied to recipeId and
 * two tied to the view model. StepCard never mutates a step; it sends copied StepInput values to
 * onChange and shows whatever step the caller passes back. The file annotation sets the JVM class
 * name that Java code uses.
 */
@file:JvmName("RecipeEditScreen")

package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.HomeActions
import app.home.ScreenComposeLambda
import app.ui.components.KitchenCard
import component.ComposeLambdaFunction
import component.SwitchingComposable
import theme.AppShapes

/** Timer types a step can carry: stored value and label. */
private val timerTypes = listOf("煎炒", "炖煮", "蒸制", "烘烤", "腌制", "静置").map { it to it }

/** The recipe editor: a new recipe when [recipeId] is null, else the stored one. */
@Composable
fun RecipeEditScreen(recipeId: Long?, onBack: () -> Unit) {
    // hiltViewModel() scopes the view model to the nearest ViewModelStoreOwner, such as the
    // navigation entry, so it outlives recomposition. RecipeEditContent takes the view model as a
    // parameter, so any RecipeEditViewModel can be supplied there.
    RecipeEditContent(recipeId, onBack, hiltViewModel())
}

/**
 * The editor's scaffold: top bar with back and (editing only) delete, the form list, the delete
 * confirmation and the error snackbar. A save, generate or delete reports through savedEvents,
 * which closes the editor.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecipeEditContent(recipeId: Long?, onBack: () -> Unit, viewModel: RecipeEditViewModel) {
    // The State holders go to RecipeFormListContent rather than their values. Each value is read
    // only where the list content reads it, so those readers recompose when a flow emits.
    val nameState = viewModel.titleFlow.collectAsState()
    val categoryState = viewModel.categoryFlow.collectAsState()
    val descriptionState = viewModel.descriptionFlow.collectAsState()
    val servingsState = viewModel.servingsFlow.collectAsState()
    val totalTimeState = viewModel.totalTimeFlow.collectAsState()
    val generating = viewModel.generating.collectAsState()
    val ingredients = viewModel.ingredientsFlow.collectAsState()
    val steps = viewModel.stepsFlow.collectAsState()
    val dropdownExpanded = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val isEditMode = recipeId != null

    // Keyed on recipeId, so a new id cancels the running load and starts another. Recomposing with
    // the same id does not restart it.
    LaunchedEffect(recipeId) { loadForEditingCoroutine(isEditMode, viewModel, recipeId) }
    // Keyed on the view model only, so each of these collectors starts once per view model
    // instance and keeps the onBack it captured at launch.
    LaunchedEffect(viewModel) { onSavedCoroutine(viewModel, onBack) }
    LaunchedEffect(viewModel) { showSnackbarCoroutine(viewModel, snackbarHostState) }

    // The transparent container lets whatever is drawn behind the scaffold show through. The
    // scaffold's padding is applied before the 16dp horizontal padding, so the list first clears
    // the top bar and snackbar area.
    Scaffold(
        containerColor = Color.Transparent,
        topBar = { SwitchingComposable(2, onBack, isEditMode, showDelete)() },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            content = RecipeFormListContent(dropdownExpanded, nameState, categoryState, descriptionState, servingsState, totalTimeState, generating, ingredients, steps, viewModel, isEditMode)
        )
    }

    // The dialog is composed only while showDelete is true. Dismissing it by tapping outside or
    // pressing back sets the flag to false, which removes the dialog. Its button lambdas are cast
    // unchecked to composable lambdas.
    if (showDelete.value) {
        AlertDialog(
            onDismissRequest = { showDelete.value = false },
            confirmButton = ComposeLambdaFunction(3, viewModel, showDelete) as @Composable () -> Unit,
            dismissButton = ScreenComposeLambda(2, showDelete) as @Composable () -> Unit,
            title = AddRecipeLambdas.deleteDialogTitle,
            text = AddRecipeLambdas.deleteDialogText
        )
    }
}

/**
 * One step of the form: its description, its removal, and its timer (seconds and type) or the
 * button that adds one.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StepCard(index: Int, step: StepInput, onChange: (StepInput) -> Unit, onRemove: () -> Unit) {
    // KitchenCard already pads its content by 16dp, so this column's extra 14dp places the step's
    // fields 30dp in from the card edge.
    KitchenCard(Modifier.fillMaxWidth(), false) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // index is zero-based, so index 0 shows "1." and the label "第 1 步". The 28dp width
                // matches the 28dp start padding of the add-timer button, so the two line up.
                Text("${index + 1}.", style = MaterialTheme.typography.titleSmall, modifier = Modifier.width(28.dp))
                // The field shows step.description, so typed text appears only if the caller
                // stores the copied step it receives through onChange.
                OutlinedTextField(
                    value = step.description,
                    onValueChange = { onChange(step.copy(description = it)) },
                    modifier = Modifier.weight(1f),
                    label = { Text("第 ${index + 1} 步") },
                    maxLines = 3,
                    shape = AppShapes.textFieldShape
                )
                IconButton(onClick = onRemove, content = AddRecipeRemoveIngredientIconLambda.instance as @Composable () -> Unit)
            }
            val seconds = step.timerSeconds
            if (seconds != null) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Text that does not parse as an Int is dropped and the field keeps its last
                    // value. Deleting the only digit of "6" gives "", which is ignored, so 6
                    // stays. "99999999999" overflows Int, parses to null and is ignored too.
                    OutlinedTextField(
                        value = seconds.toString(),
                        onValueChange = { text -> text.toIntOrNull()?.let { onChange(step.copy(timerSeconds = it)) } },
                        modifier = Modifier.weight(1f),
                        label = AddRecipeLambdas.secondsLabel,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        shape = AppShapes.textFieldShape
                    )
                    // This is remembered inside the timer branch, so removing the timer forgets it
                    // and a re-added timer starts with its menu closed.
                    val typeMenu = remember { mutableStateOf(false) }
                    ExposedDropdownMenuBox(
                        expanded = typeMenu.value,
                        onExpandedChange = { typeMenu.value = it },
                        modifier = Modifier.weight(1f),
                        content = { StepTypeDropdownContent(onChange, typeMenu, step, timerTypes)(this) }
                    )
                    val menuOpen = remember { mutableStateOf<Boolean?>(false) }
                    IconButton(onClick = HomeActions(onChange, step, menuOpen, 2), content = AddRecipeRemoveTimerIconLambda.instance as @Composable () -> Unit)
                }
            } else {
                // A new timer starts at 60 seconds. The 28dp start padding aligns the button with
                // the description field that follows the number label.
                TextButton(onClick = { onChange(step.copy(timerSeconds = 60)) }, modifier = Modifier.padding(start = 28.dp), content = AddTimerButtonLambda.content)
            }
        }
    }
}
