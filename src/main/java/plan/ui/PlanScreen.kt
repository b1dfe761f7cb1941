package plan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.KitchenBackground
import app.ui.components.KitchenCard
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import plan.recipeList

/**
 * The weekly plan: a header, this ISO week's seven day cards, and the recipe picker while a slot
 * is chosen. [onNavigate] gets (year, week, day, meal) for a meal's detail, or meal "SHOPPING" for
 * the day's shopping list.
 */
@Composable
fun PlanScreen(onNavigate: (Int, Int, Int, String) -> Unit, viewModel: PlanViewModel = hiltViewModel()) {
    val plans = viewModel.plansFlow.collectAsState()
    val recipes = viewModel.recipesFlow.collectAsState()
    val slot = viewModel.selectedSlot.collectAsState().value as PlanSlot?
    KitchenBackground(null) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(viewModel, onNavigate) {
                PlanListBuilder(viewModel.dayOfWeek, plans, recipes, onNavigate, viewModel)
            },
        )
    }
    if (slot != null) {
        // The recipes already planned into the chosen slot are marked "已选" in the picker.
        val selectedIds = plans.value.filter { it.dayOfWeek == slot.dayOfWeek && it.meal == slot.meal }.map { it.recipeId }.toSet()
        recipeList(
            recipes.value,
            dayNames[slot.dayOfWeek - 1] + mealTypes[slot.meal]?.label.orEmpty(),
            selectedIds,
            // MealPlanLambda kind 0: the insert runs on viewModelScope.
            remember(viewModel, slot) { MealPlanLambda(0, viewModel, slot) },
            { viewModel.selectedSlot.value = null },
        )
    }
}

/**
 * One day's card: the day's meals (DayCardContent), then the button to the day's shopping list.
 * A meal row's delete removes every recipe planned for that meal.
 */
@Composable
fun PlanCard(
    title: String,
    isToday: Boolean,
    plans: List<WeeklyPlanEntity>,
    recipesById: Map<Long, RecipeEntity>,
    onAddMeal: (String) -> Unit,
    onShopping: () -> Unit,
    onMealClick: (String) -> Unit,
    onRemove: (WeeklyPlanEntity) -> Any?,
) {
    KitchenCard(modifier = Modifier.fillMaxWidth()) { Column {
        DayCardContent(
            plans = plans,
            // "添加" adds to the meal planned last.
            onAddClick = { onAddMeal(plans.last().meal) },
            isToday = isToday,
            title = title,
            onMealClick = onMealClick,
            recipesById = recipesById,
            onMealRemove = { meal -> plans.filter { it.meal == meal }.forEach { onRemove(it) } },
            onMealAdd = onAddMeal,
        )
        Row(Modifier.fillMaxWidth()) {
            Spacer(Modifier.weight(1f))
            OutlinedButton(onClick = onShopping, content = ShoppingCartButtonLambda)
        }
    } }
}

/**
 * How well [recipe] matches the picker's [query]: 5 for the exact name, 4 for a name prefix, 3
 * inside the name, 2 in the category, 1 in the description, 0 otherwise or for a blank query.
 */
fun matchScore(recipe: RecipeEntity, query: String): Int {
    val q = query.trim()
    return when {
        q.isEmpty() -> 0
        recipe.name.equals(q, ignoreCase = true) -> 5
        recipe.name.startsWith(q, ignoreCase = true) -> 4
        recipe.name.contains(q, ignoreCase = true) -> 3
        recipe.category.contains(q, ignoreCase = true) -> 2
        recipe.description.contains(q, ignoreCase = true) -> 1
        else -> 0
    }
}
