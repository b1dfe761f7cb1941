package plan.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel

import app.ui.components.KitchenCard

val pantryItems = setOf(
    "盐", "食盐", "糖", "白糖", "冰糖", "生抽", "老抽", "酱油", "料酒", "醋", "白醋", "陈醋", "香醋",
    "油", "食用油", "植物油", "花生油", "玉米油", "菜籽油", "香油", "淀粉", "白胡椒", "白胡椒粉", "胡椒粉", "花椒粉"
)

/**
 * Matched by substring, so any name containing one of these, such as a compound seasoning, is
 * dropped.
 */
val seasoningKeywords = setOf("生抽", "老抽", "酱油", "料酒", "食用油", "香油", "淀粉", "胡椒粉")

val scallionAliases = setOf("葱", "小葱", "葱花", "葱段", "葱丝", "葱末")

val gingerAliases = setOf("姜", "生姜", "姜片", "姜丝", "姜末")

val garlicAliases = setOf("蒜", "大蒜", "蒜瓣", "蒜末", "蒜片", "蒜蓉")

@Composable
fun DailyShoppingListScreen(
    year: Int,
    weekNumber: Int,
    dayOfWeek: Int,
    onBack: () -> Unit,
    viewModel: RecipeListViewModel = viewModel()
) {
    val plansState = viewModel.dao.getPlansForWeek(year, weekNumber).collectAsState(initial = emptyList())
    val plans = plansState.value
    val recipesState = viewModel.recipesFlow.collectAsState()
    val recipes = recipesState.value
    val checksState = viewModel.dao.getDailyShoppingChecks(year, weekNumber, dayOfWeek).collectAsState(initial = emptyList())
    val checks = checksState.value
    val ingredientsByRecipeId = viewModel.state.collectAsState().value

    val recipeById by remember(recipes) { derivedStateOf { recipesState.value.associateBy { it.id } } }
    val dayPlans = remember(plans, dayOfWeek) { plans.filter { it.dayOfWeek == dayOfWeek } }
    val checkByKey = remember(checks) { checks.associateBy { it.itemKey } }

    // Unchecked items sort before checked ones (false before true), then by text.
    val entries = remember(dayPlans, recipeById, ingredientsByRecipeId, checkByKey) {
        dayPlans.flatMap { plan ->
            val recipe = recipeById[plan.recipeId]
            val ingredients = ingredientsByRecipeId[plan.recipeId].orEmpty()
            ingredients.mapNotNull { ingredient ->
                val raw = ingredient.name.trim()
                val parsed = if (raw.isBlank()) {
                    null
                } else {
                    // Quantity words are stripped first so "盐适量" still matches the pantry set
                    // exactly.
                    val normalized = raw.replace("适量", "").replace("少许", "").trim()
                    // Pantry staples and seasonings are left off the list
                    if (normalized in pantryItems || seasoningKeywords.any { normalized.contains(it) }) {
                        null
                    } else {
                        // Only exact alias matches merge; variants collapse to one key so they
                        // share one row and one check.
                        val combined = when {
                            normalized in scallionAliases -> "小葱"
                            normalized in gingerAliases -> "姜"
                            normalized in garlicAliases -> "大蒜"
                            else -> normalized
                        }
                        // The name doubles as the key, so one check covers every recipe using that
                        // ingredient that day.
                        ParsedIngredient(combined, combined, ingredient.quantity.trim(), ingredient.unit.trim())
                    }
                }
                parsed?.let {
                    // A missing recipe contributes an empty name, which is filtered out below.
                    it.key to Triple(it, recipe?.name.orEmpty(), checkByKey[it.key]?.checked == true)
                }
            }
        }.groupBy({ it.first }, { it.second }).map { (key, records) ->
            val ing = records.first().first
            // Shows 按需 when no record has a quantity or unit.
            val amount = records
                .map { it.first }
                .map { (it.quantity + it.unit).trim() }
                .filter { it.isNotBlank() }
                .let { quantities ->
                    if (quantities.isEmpty()) {
                        "按需"
                    } else {
                        // Identical amount texts are counted, not summed: "2个", "2个", "100克" gives
                        // "2个 × 2 + 100克".
                        quantities.groupingBy { it }.eachCount()
                            .map { (text, count) -> if (count > 1) "$text × $count" else text }
                            .joinToString(" + ")
                    }
                }
            // Recipe names are deduplicated in first-seen order, with blanks dropped.
            SearchEntry(
                key,
                ing.displayName,
                amount,
                records.map { it.second }.filter { it.isNotBlank() }.toCollection(LinkedHashSet()).joinToString("、"),
                records.any { it.third }
            )
        }.sortedWith(
            compareBy<SearchEntry> { it.checked }
                .thenBy { it.text }
        )
    }

    // Reruns when the day's plans change; the map is replaced, so only these recipes' ingredients
    // are kept.
    LaunchedEffect(dayPlans) {
        loadIngredients(viewModel, dayPlans.map { it.recipeId })
    }

    val checkedCount = entries.count { it.checked }

    Scaffold(
        topBar = { DailyShoppingTopBar(dayOfWeek, entries, checkedCount, onBack) },
        containerColor = Color.Transparent
    ) { padding ->
        DailyShoppingContent(entries, viewModel, year, weekNumber, dayOfWeek)
    }
}

@Composable
fun DailyShoppingItemCard(item: SearchEntry, onAction: () -> Unit) {
    KitchenCard(
        modifier = Modifier.fillMaxWidth(),
        content = { DailyShoppingItemContent(onAction, item) }
    )
}

private suspend fun loadIngredients(viewModel: RecipeListViewModel, recipeIds: List<Long>) {
    viewModel.uiState.value = recipeIds.associateWith { viewModel.dao.getIngredientsForRecipeOnce(it) }
}
