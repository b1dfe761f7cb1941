/*
 * Shows the shopping list. It collects the view model's items, counts and splits them into an
 * unchecked section and a checked section, and sends toggle, delete, add and clear-checked
 * requests to the repository, each launched on the view model's scope. Two remembered booleans
 * decide whether the add dialog or the clear confirmation is shown, and each dialog closes by
 * resetting its own flag. ShoppingItemCard draws one row and reports clicks through callbacks.
 * AddItemDialog holds its own field text and hands back raw strings, so trimming is left to the
 * caller. Nothing on screen is changed locally: what is displayed follows only what the items flow
 * emits.
 */
package shopping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.KitchenComponents
import com.fenvirix.plan.data.local.ShoppingItemEntity
import kotlinx.coroutines.launch

/**
 * The default viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
 * recompositions keep using the same view model and the same repository.
 */
@Composable
fun ShoppingScreen(
    viewModel: ShoppingViewModel = viewModel()
) {
    // Calling collectAsState with no argument needs a StateFlow. The screen starts from the flow's
    // current list and recomposes each time a new list is emitted.
    val items by viewModel.items.collectAsState()
    // remember keeps these flags across recompositions, but not across a configuration change.
    // After rotation, for example, an open dialog would be closed again.
    val showAddDialog = remember { mutableStateOf(false) }
    val showClearDialog = remember { mutableStateOf(false) }

    // Both counts are recomputed on every recomposition. Remaining is found by subtraction: 5
    // items with 2 checked gives 3 remaining.
    val checkedCount = items.count { it.checked }
    val uncheckedCount = items.size - checkedCount

    Scaffold(
        topBar = {
            KitchenComponents.KitchenTopAppBar(
                title = ShoppingTexts.shoppingTitle,
                actions = {
                    if (checkedCount > 0) {
                        // This button only appears when at least one item is checked. It opens a
                        // confirmation first and does not delete anything directly.
                        TextButton(onClick = { showClearDialog.value = true }) {
                            Text(ShoppingTexts.clearChecked, color = KitchenColors.Terracotta)
                        }
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { showAddDialog.value = true },
                containerColor = KitchenColors.Terracotta
            ) {
                // The button only raises the add-dialog flag. Nothing is inserted until that
                // dialog confirms.
                Text(ShoppingTexts.addIcon, color = KitchenColors.Cream)
            }
        },
        containerColor = Color.Transparent
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 24.dp)
        ) {
            // Summary card
            KitchenComponents.KitchenCard(
                modifier = Modifier.fillMaxWidth(),
                elevated = true
            ) {
                // The left figure is the number of items still to buy and the right figure is the
                // number already checked. The two always add up to the list size.
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("$uncheckedCount", fontWeight = FontWeight.Bold, fontSize = 20.sp, color = KitchenColors.Terracotta)
                        Text(ShoppingTexts.remainingLabel, style = MaterialTheme.typography.bodySmall, color = KitchenColors.WarmGray)
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("$checkedCount", fontWeight = FontWeight.Bold, fontSize = 20.sp, color = KitchenColors.Sage)
                        Text(ShoppingTexts.checkedLabel, style = MaterialTheme.typography.bodySmall, color = KitchenColors.WarmGray)
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // With no items at all, the empty-state message replaces the list. With any items, at
            // least one of the two sections below is shown.
            if (items.isEmpty()) {
                KitchenComponents.EmptyStateMessage(
                    icon = ShoppingTexts.emptyIcon,
                    title = ShoppingTexts.emptyTitle,
                    subtitle = ShoppingTexts.emptySubtitle,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // The 80dp bottom padding leaves room under the last card, so it can scroll clear
                // of the area where the floating action button sits.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(bottom = 80.dp)
                ) {
                    // The "to buy" header and its section are skipped entirely when every item is
                    // checked.
                    if (uncheckedCount > 0) {
                        item {
                            Text(
                                ShoppingTexts.toBuyHeader,
                                style = MaterialTheme.typography.labelLarge,
                                color = KitchenColors.WarmGray,
                                modifier = Modifier.padding(vertical = 4.dp)
                            )
                        }
                        // Keys must be unique across both sections of the lazy list, and a
                        // repeated id would make it throw. This holds because each item passes
                        // only one of the two filters. Keying by id also lets the list keep an
                        // item's identity when it moves between sections.
                        items(items.filter { !it.checked }, key = { it.id }) { item ->
                            ShoppingItemCard(
                                entity = item,
                                onToggle = {
                                    viewModel.viewModelScope.launch {
                                        // The repository receives a copy with the flag inverted.
                                        // The card moves to the checked section only after the
                                        // flow emits the updated list.
                                        viewModel.repository.updateShoppingItem(item.copy(checked = !item.checked))
                                    }
                                },
                                onDelete = {
                                    viewModel.viewModelScope.launch {
                                        // Deleting a single item has no confirmation step, unlike
                                        // clearing all checked items.
                                        viewModel.repository.deleteShoppingItem(item)
                                    }
                                }
                            )
                        }
                    }

                    // The header appends the count, so 2 checked items are labelled with "(2)"
                    // after the checked label.
                    if (checkedCount > 0) {
                        item {
                            Text(
                                ShoppingTexts.checkedLabel + " ($checkedCount)",
                                style = MaterialTheme.typography.labelLarge,
                                color = KitchenColors.WarmGray,
                                modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp)
                            )
                        }
                        // This section has the same key rule and callbacks as the unchecked one.
                        // Toggling here sends checked = false, which moves the item back up.
                        items(items.filter { it.checked }, key = { it.id }) { item ->
                            ShoppingItemCard(
                                entity = item,
                                onToggle = {
                                    viewModel.viewModelScope.launch {
                                        viewModel.repository.updateShoppingItem(item.copy(checked = !item.checked))
                                    }
                                },
                                onDelete = {
                                    viewModel.viewModelScope.launch {
                                        viewModel.repository.deleteShoppingItem(item)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    // The insert is launched and the dialog is closed at once, without waiting for the insert to
    // finish. Each field is trimmed first, so " Milk " is stored as "Milk".
    if (showAddDialog.value) {
        AddItemDialog(
            onDismiss = { showAddDialog.value = false },
            onAdd = { name, quantity, unit ->
                viewModel.viewModelScope.launch {
                    viewModel.repository.insertShoppingItem(
                        ShoppingItemEntity(
                            name = name.trim(),
                            quantity = quantity.trim(),
                            unit = unit.trim()
                        )
                    )
                }
                showAddDialog.value = false
            }
        )
    }

    // The confirmation message formats the current checkedCount into clearMessage. It shows the
    // count at the moment the dialog is drawn.
    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.viewModelScope.launch {
                        // The deletion is launched on the view model's scope, and the dialog
                        // closes right away without waiting for the result.
                        viewModel.repository.deleteCheckedItems()
                    }
                    showClearDialog.value = false
                }) { Text(ShoppingTexts.clearConfirm) }
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog.value = false }) { Text(ShoppingTexts.cancel) }
            },
            title = { Text(ShoppingTexts.clearChecked) },
            text = { Text(ShoppingTexts.clearMessage.format(checkedCount)) }
        )
    }
}

/**
 * The card holds no state of its own: the checkbox, the strike-through and the elevation all
 * follow entity.checked.
 */
@Composable
fun ShoppingItemCard(
    entity: ShoppingItemEntity,
    onToggle: () -> Unit,
    onDelete: () -> Unit
) {
    // Checked items are shown without elevation
    KitchenComponents.KitchenCard(
        modifier = Modifier.fillMaxWidth(),
        elevated = !entity.checked
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The new checkbox value is ignored. onToggle is expected to invert the stored flag
            // instead, so the box changes only after the list is re-emitted.
            Checkbox(checked = entity.checked, onCheckedChange = { onToggle() })
            // A weight of 1f lets the text column take all the spare width, which pushes the
            // delete button to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    entity.name,
                    fontWeight = FontWeight.Bold,
                    textDecoration = if (entity.checked) TextDecoration.LineThrough else null
                )
                // Quantity and unit are joined with one space: "2" and "kg" give "2 kg". If both
                // are empty, only the space is shown.
                Text(
                    "${entity.quantity} ${entity.unit}",
                    style = MaterialTheme.typography.bodySmall,
                    color = KitchenColors.WarmGray
                )
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

@Composable
fun AddItemDialog(
    onDismiss: () -> Unit,
    onAdd: (String, String, String) -> Unit
) {
    // The field state lives only while the dialog is composed. The screen removes the dialog when
    // it closes, so each opening starts with empty fields.
    val name = remember { mutableStateOf("") }
    val quantity = remember { mutableStateOf("") }
    val unit = remember { mutableStateOf("") }

    // The add button is enabled only when the name contains a non-whitespace character. Quantity
    // and unit may stay empty, and all three are passed on untrimmed.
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
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { Text(ShoppingTexts.nameLabel) },
                    singleLine = true
                )
                // Quantity is free text and is never parsed as a number, so values such as "1/2"
                // are accepted as typed.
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
