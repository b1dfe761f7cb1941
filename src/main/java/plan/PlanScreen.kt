/*
 * Shows a searchable recipe picker in a dialog. The query lives in one remembered state, and two
 * lambdas built over that state filter recipes and write new text. The filtered list is sorted by
 * a chain of comparators and shown as clickable rows, so each keystroke recomposes and rebuilds
 * the shown list.
 */
package plan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.ChainedComparator
import com.fenvirix.plan.data.local.RecipeEntity
import plan.ui.PlanSearchIconLambda
import plan.ui.RecipePickerRow
import plan.ui.StateSetterLambda

/**
 * The recipe picker for one meal slot, titled [title]: a search field, the recipes that match it
 * (best match first, then category, total time and name), "已选" on those in [selectedIds].
 * Choosing a recipe calls [onSelect] and keeps the picker open; "完成" or dismissing calls [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun recipeList(recipes: List<RecipeEntity>, title: String, selectedIds: Set<Long>, onSelect: (RecipeEntity) -> Any?, onDismiss: () -> Unit) {
    // Holds the query text and starts empty; the cast to String below expects a string in it.
    val query: MutableState<Any?> = remember { mutableStateOf("") }
    // Keyed on the state object, which remember keeps the same, so both lambdas are built once per
    // dialog and read the current text whenever they are called.
    val matches = remember(query) { StateSetterLambda(0, query) }
    val setQuery = remember(query) { StateSetterLambda(1, query) }
    val text = query.value as String
    // Recomputed only when the recipe list or the query text changes; an empty recipe list gives
    // an empty picker.
    val shown = remember(recipes, text) {
        recipes.filter { matches(it) as Boolean }
            .sortedWith(ChainedComparator(ChainedComparator(ChainedComparator(ChainedComparator(text, 3), 4), 5), 6) as Comparator<RecipeEntity>)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("完成") } },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The field shows text and sends every edit to setQuery, which changes query and
                // so filters the list again on the next composition.
                OutlinedTextField(
                    value = text,
                    onValueChange = { setQuery(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("搜索菜谱") },
                    leadingIcon = rememberComposableLambda(-266884198, true, PlanSearchIconLambda.INSTANCE) as @Composable () -> Unit,
                    singleLine = true,
                )
                // Capped at 360dp so that a long list scrolls inside the dialog instead of
                // stretching it.
                LazyColumn(Modifier.heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(shown, key = { it.id }) { recipe ->
                        Surface(
                            onClick = { onSelect(recipe) },
                            modifier = Modifier.fillMaxWidth(),
                            shape = MaterialTheme.shapes.medium,
                            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                            content = { RecipePickerRow(recipe, recipe.id in selectedIds).invoke() },
                        )
                    }
                }
            }
        },
    )
}
