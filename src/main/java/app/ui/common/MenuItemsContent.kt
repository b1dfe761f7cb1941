/*
 * Builds the two entries of a recipe card's dropdown menu, each with a text and a leading icon.
 * Each click handler is a ResetThenInvokeAction built from the given action, the shared menuOpen
 * state and a distinct index, cast to a plain function type.
 */
package app.ui.common

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.home.HomeComposables
import app.home.ResetThenInvokeAction

/**
 * The recipe card's menu: "编辑" and "删除"; each closes the menu, then runs its action.
 */
class MenuItemsContent(
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val menuOpen: MutableState<Boolean?>,
) {
    @Composable
    operator fun invoke() {
        // The editing entry comes first and passes index 0; the delete entry below passes 1.
        DropdownMenuItem(
            text = { Text("编辑") },
            onClick = ResetThenInvokeAction(onEdit, menuOpen, 0) as () -> Unit,
            leadingIcon = { HomeComposables.editIconLambda.invoke(currentComposer, 0) },
        )
        DropdownMenuItem(
            text = { Text("删除") },
            onClick = ResetThenInvokeAction(onDelete, menuOpen, 1) as () -> Unit,
            leadingIcon = { HomeComposables.deleteIconLambda.invoke(currentComposer, 0) },
        )
    }
}
