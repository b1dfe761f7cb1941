/*
 * Builds the shopping list screen: it collects the view model's items, draws them under a top bar,
 * and opens an add dialog or a clear dialog through two remembered flags. The clear action appears
 * only while at least one item is checked, and the clear dialog reports that count. The add dialog
 * keeps its own three text states and passes them to the onAdd it is given, which calls
 * viewModel.add. Item cards pass their toggle and delete handlers straight to
 * ShoppingItemCardContent. The file's JVM class is named ShoppingScreenKt.
 */
@file:JvmName("ShoppingScreenKt")

package shopping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.ScreenComposeLambda
import app.ui.compose.ComposeScreenLambda
import app.ui.components.KitchenColors
import app.ui.components.KitchenComponents
import component.ComposeLambdaFunction
import com.fenvirix.plan.data.local.ShoppingItemEntity

@Composable
fun ShoppingScreen(
    viewModel: ShoppingViewModel
) {
    // collectAsState with no initial value works only on a StateFlow. Each new list recomposes the
    // screen and recomputes the count below.
    val items = viewModel.items.collectAsState()
    // Remembered so the flag outlives recompositions; true puts the add dialog below into
    // composition, and only its dismiss or add sets it back to false.
    val showAddDialog = remember { mutableStateOf(false) }
    // Set by the top bar's clear action; the clear dialog's confirm and dismiss lambdas receive
    // this state, and its dismiss request resets it.
    val showClearDialog = remember { mutableStateOf(false) }

    // The count is recomputed on every recomposition.
    val checkedCount = items.value.count { it.checked }

    Scaffold(
        topBar = {
            KitchenComponents.KitchenTopAppBar(
                title = ShoppingTexts.shoppingTitle,
                actions = {
                    if (checkedCount > 0) {
                        // Only composed while checkedCount > 0, so the clear dialog is only ever
                        // opened with at least one item to clear.
                        TextButton(onClick = { showClearDialog.value = true }) {
                            Text(ShoppingTexts.clearChecked, color = KitchenColors.Terracotta)
                        }
                    }
                }
            )
        },
        floatingActionButton = { ScreenComposeLambda(6, showAddDialog).invoke(currentComposer, 0) },
        containerColor = Color.Transparent
    ) { padding ->
        ComposeScreenLambda(3, items, viewModel)(padding)
    }

    // The dialog closes at once, without waiting for the insert to finish. Fields are trimmed
    // by AddShoppingItemAction, so "  Milk " is stored as "Milk".
    if (showAddDialog.value) {
        // viewModel.add runs before the flag is cleared; once the flag is false the dialog leaves
        // composition and its remembered fields are dropped.
        AddItemDialog(
            onDismiss = { showAddDialog.value = false },
            onAdd = { name, quantity, unit ->
                viewModel.add(name, quantity, unit)
                showAddDialog.value = false
            }
        )
    }

    if (showClearDialog.value) {
        // Reads the same checkedCount as the top bar, so the message matches the current list,
        // e.g. three ticked items give "要清除 3 项已购食材吗？".
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            confirmButton = { ComposeLambdaFunction(6, viewModel, showClearDialog).invoke(currentComposer, 0) },
            dismissButton = { ScreenComposeLambda(7, showClearDialog).invoke(currentComposer, 0) },
            title = { Text(ShoppingTexts.clearChecked) },
            text = { Text(ShoppingTexts.clearMessage.format(checkedCount)) }
        )
    }
}

@Composable
fun ShoppingItemCard(
    item: ShoppingItemEntity,
    onToggle: () -> Unit,
    onDelete: () -> Unit
) {
    // Checked items are shown without elevation
    KitchenComponents.KitchenCard(
        modifier = Modifier.fillMaxWidth(),
        elevated = !item.checked
    ) {
        // The card only sets the surface and elevation; the row's layout and both handlers come
        // from ShoppingItemCardContent.
        ShoppingItemCardContent(onToggle, item, onDelete)
    }
}

@Composable
fun AddItemDialog(
    onDismiss: () -> Unit,
    onAdd: (String, String, String) -> Unit
) {
    // Each field starts empty every time the dialog opens, because the caller removes the dialog
    // from composition when it closes.
    val name = remember { mutableStateOf("") }
    val quantity = remember { mutableStateOf("") }
    val unit = remember { mutableStateOf("") }

    // The confirm button is enabled only for a name that is not blank, so "   " cannot be
    // submitted, while quantity and unit may stay empty.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onAdd(name.value, quantity.value, unit.value) }, enabled = name.value.isNotBlank()) {
                Text(ShoppingTexts.addButton)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(ShoppingTexts.cancel) }
        },
        title = { Text(ShoppingTexts.addItemTitle) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each field is single-line and writes straight into its own state, which the
                // confirm button reads when tapped.
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { Text(ShoppingTexts.nameLabel) },
                    singleLine = true
                )
                OutlinedTextField(
                    value = quantity.value,
                    onValueChange = { quantity.value = it },
                    label = { Text(ShoppingTexts.quantityLabel) },
                    singleLine = true
                )
                OutlinedTextField(
                    value = unit.value,
                    onValueChange = { unit.value = it },
                    label = { Text(ShoppingTexts.unitLabel) },
                    singleLine = true
                )
            }
        }
    )
}
