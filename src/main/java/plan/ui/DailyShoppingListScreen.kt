/*
 * Builds one day's shopping list from the week's meal plans and shows it as a checklist. The
 * screen collects the week's plans, the recipes, the day's stored checks and a per-recipe
 * ingredient map from the view model. It narrows the plans to the day, turns each recipe's
 * ingredients into keyed records, and merges records that share a key into one entry with combined
 * amounts and recipe names. A launched effect fills the ingredient map for the day's recipes, and
 * that update recomposes the list. Tapping an entry writes the flipped check through
 * upsertCheckCoroutine, and the entry changes once the check flow emits.
 */
package plan.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.compose2.ScreenLambda
import kotlinx.coroutines.launch
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.components.KitchenCard
import app.ui.components.KitchenTopBar

/**
 * A name must equal one of these whole, after quantity words are stripped, to be dropped;
 * seasoningKeywords below matches by substring instead.
 */
val pantryItems = setOf(
    "盐", "食盐", "糖", "白糖", "冰糖", "生抽", "老抽", "酱油", "料酒", "醋", "白醋", "陈醋", "香醋",
    "油", "食用油", "植物油", "花生油", "玉米油", "菜籽油", "香油", "淀粉", "白胡椒", "白胡椒粉", "胡椒粉", "花椒粉"
)

/**
 * Any name containing one of these is dropped, so "白胡椒粉" goes because it contains "胡椒粉".
 */
val seasoningKeywords = setOf("生抽", "老抽", "酱油", "料酒", "食用油", "香油", "淀粉", "胡椒粉")

/**
 * Variants merged into the one key "小葱", so one recipe's "葱花" and another's "葱段" become a single
 * entry.
 */
val scallionAliases = setOf("葱", "小葱", "葱花", "葱段", "葱丝", "葱末")

/**
 * Variants merged into the key "姜".
 */
val gingerAliases = setOf("姜", "生姜", "姜片", "姜丝", "姜末")

/**
 * Variants merged into the key "大蒜".
 */
val garlicAliases = setOf("蒜", "大蒜", "蒜瓣", "蒜末", "蒜片", "蒜蓉")

@Composable
fun DailyShoppingListScreen(
    year: Int,
    weekNumber: Int,
    dayOfWeek: Int,
    onBack: () -> Unit,
    viewModel: RecipeListViewModel = hiltViewModel()
) {
    // The whole week is read and narrowed to the day below; until the first emission the empty
    // initial list shows the empty-day message.
    val plansState = viewModel.dao.getPlansForWeek(year, weekNumber).collectAsState(initial = emptyList())
    val plans = plansState.value
    val recipesState = viewModel.recipesFlow.collectAsState()
    val recipes = recipesState.value
    // Each stored check's itemKey is the merged ingredient name that also serves as the entry key.
    val checksState = viewModel.dao.getDailyShoppingChecks(year, weekNumber, dayOfWeek).collectAsState(initial = emptyList())
    val checks = checksState.value
    val ingredientsByRecipeId = viewModel.ingredientsByRecipeId.collectAsState().value

    // Rebuilt when the recipe list changes, so each plan can look up its recipe name by id.
    val recipeById by remember(recipes) { derivedStateOf { recipesState.value.associateBy { it.id } } }
    val dayPlans = remember(plans, dayOfWeek) { plans.filter { it.dayOfWeek == dayOfWeek } }
    val checkByKey = remember(checks) { checks.associateBy { it.itemKey } }

    // Recomputed when plans, recipes, loaded ingredients or checks change; records are grouped by
    // key, then sorted with unchecked entries first and by name within each group.
    val entries = remember(dayPlans, recipeById, ingredientsByRecipeId, checkByKey) {
        dayPlans.flatMap { plan ->
            val recipe = recipeById[plan.recipeId]
            val ingredients = ingredientsByRecipeId[plan.recipeId].orEmpty()
            ingredients.mapNotNull { ingredient ->
                val raw = ingredient.name.trim()
                val parsed = if (raw.isBlank()) {
                    null
                } else {
                    // Quantity words are removed before matching, so "盐适量" becomes "盐" and is
                    // dropped as a pantry item.
                    val normalized = raw.replace("适量", "").replace("少许", "").trim()
                    // Pantry staples and seasonings are left off the list
                    if (normalized in pantryItems || seasoningKeywords.any { normalized.contains(it) }) {
                        null
                    } else {
                        val combined = when {
                            normalized in scallionAliases -> "小葱"
                            normalized in gingerAliases -> "姜"
                            normalized in garlicAliases -> "大蒜"
                            else -> normalized
                        }
                        // Key and display name are both the merged name; quantity and unit stay
                        // separate for the amount text.
                        ParsedIngredient(combined, combined, ingredient.quantity.trim(), ingredient.unit.trim())
                    }
                }
                parsed?.let {
                    // Each record pairs the key with the parsed ingredient, the recipe name and
                    // whether this day's check for the key is set.
                    it.key to Triple(it, recipe?.name.orEmpty(), checkByKey[it.key]?.checked == true)
                }
            }
        }.groupBy({ it.first }, { it.second }).map { (key, records) ->
            val ing = records.first().first
            // Quantity and unit are joined per record and identical strings counted: records "2个",
            // "2个" and "100克" give "2个 × 2 + 100克"; if every record is blank the amount is "按需".
            val amount = records
                .map { it.first }
                .map { (it.quantity + it.unit).trim() }
                .filter { it.isNotBlank() }
                .let { quantities ->
                    if (quantities.isEmpty()) {
                        "按需"
                    } else {
                        quantities.groupingBy { it }.eachCount()
                            .map { (text, count) -> if (count > 1) "$text × $count" else text }
                            .joinToString(" + ")
                    }
                }
            // Recipe names are de-duplicated in first-seen order and joined with "、"; all records
            // of one key read the same check, so any() just passes it on.
            DailyShoppingEntry(
                key,
                ing.displayName,
                amount,
                records.map { it.second }.filter { it.isNotBlank() }.toCollection(LinkedHashSet()).joinToString("、"),
                records.any { it.third }
            )
        }.sortedWith(
            compareBy<DailyShoppingEntry> { it.checked }
                .thenBy { it.text }
        )
    }

    // Reruns whenever the day's plans change and replaces the whole ingredient map with only these
    // recipes, one DAO read per distinct id.
    LaunchedEffect(dayPlans) {
        loadIngredients(viewModel, dayPlans.map { it.recipeId })
    }

    val checkedCount = entries.count { it.checked }

    Scaffold(
        topBar = { DailyShoppingTopBar(dayOfWeek, entries, checkedCount, onBack) },
        containerColor = Color.Transparent
    ) { padding ->
        DailyShoppingContent(entries, viewModel, year, weekNumber, dayOfWeek, padding)
    }
}

/**
 * Wraps one entry's row in a full-width card; onAction runs on a tap of either the row or its
 * checkbox.
 */
@Composable
fun DailyShoppingItemCard(item: DailyShoppingEntry, onAction: () -> Unit) {
    KitchenCard(
        modifier = Modifier.fillMaxWidth(),
        content = { DailyShoppingItemContent(onAction, item) }
    )
}

private suspend fun loadIngredients(viewModel: RecipeListViewModel, recipeIds: List<Long>) {
    // Setting the value publishes the map at once, which recomposes the screen through
    // collectAsState and rebuilds the entries.
    viewModel.ingredientsByRecipeId.value = recipeIds.associateWith { viewModel.dao.getIngredientsForRecipeOnce(it) }
}

/** The top bar: the day's title, the ticked count and the back button. */
@Composable
fun DailyShoppingTopBar(dayOfWeek: Int, entries: List<DailyShoppingEntry>, checkedCount: Int, onBack: () -> Unit) {
    // dayOfWeek is read as 1-based: day 1 takes the first name, and an out-of-range day leaves
    // only the suffix; two of five ticked shows "已买 2/5".
    KitchenTopBar(
        title = dayNames.getOrElse(dayOfWeek - 1) { "" } + "买菜清单",
        subtitle = "已买 $checkedCount/${entries.size}",
        navigationIcon = rememberComposableLambda(-375143021, true, ScreenLambda(3, onBack)) as @Composable () -> Unit,
    )
}

/** The list of entries under the top bar; ticking an entry stores its check for this day. */
@Composable
fun DailyShoppingContent(entries: List<DailyShoppingEntry>, viewModel: RecipeListViewModel, year: Int, weekNumber: Int, dayOfWeek: Int, padding: PaddingValues) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The message sits before items(), which adds nothing for an empty list.
        if (entries.isEmpty()) {
            item {
                Text(
                    "这一天还没有要买的食材",
                    modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // Keys are unique because entries were grouped by key; the tap stores the opposite of the
        // shown state rather than changing it locally.
        items(entries, key = { it.key }) { item ->
            DailyShoppingItemCard(item) {
                viewModel.viewModelScope.launch { upsertCheckCoroutine(viewModel, year, weekNumber, dayOfWeek, item.key, !item.checked) }
            }
        }
    }
}

/** One entry: a checkbox, the name, the amount and the recipes that need it. */
@Composable
fun DailyShoppingItemContent(onAction: () -> Unit, item: DailyShoppingEntry) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onAction).padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox ignores its new value and runs the row's action, so both paths toggle
        // through the stored check.
        Checkbox(checked = item.checked, onCheckedChange = { onAction() })
        Column(Modifier.weight(1f)) {
            Text(
                item.text,
                style = MaterialTheme.typography.bodyLarge,
                textDecoration = if (item.checked) TextDecoration.LineThrough else null,
            )
            Text(item.recipes, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Text(item.amount, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
    }
}
