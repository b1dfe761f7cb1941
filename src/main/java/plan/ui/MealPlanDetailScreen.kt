/*
 * Shows the recipes planned for one meal on one day of a given year and week, and lets the user
 * open or remove each one. The week's plans are collected from the DAO flow, narrowed to the day
 * and meal, then joined by recipe id with the view model's recipe list, dropping plans whose
 * recipe is not in that list. Each pair renders as a MealRecipeCard whose remove button launches
 * DeletePlanAction; the row goes away only when the week flow emits again without that plan. The
 * ColorScheme extensions at the end give the hint and body text colours.
 */
package plan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose2.ScreenLambda
import app.ui.components.KitchenCard
import app.ui.components.KitchenTopBar
import app.ui.components.categoryColor
import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.launch

// 每餐菜单详情页

@Composable
fun MealPlanDetailScreen(
    year: Int,
    week: Int,
    dayOfWeek: Int,
    meal: String,
    onBack: () -> Unit,
    onNavigateToRecipe: (Long) -> Unit,
    viewModel: RecipeStateViewModel = hiltViewModel()
) {
    // Starts as an empty list, so until the DAO flow emits, the screen shows the empty-state line
    // and a count of 0.
    val allPlans by viewModel.dao.getPlansForWeek(year, week)
        .collectAsState(initial = emptyList())

    // Filter plans for this specific day and meal
    val dayPlans = remember(allPlans, dayOfWeek, meal) {
        // dayOfWeek is compared as a number from 1 to 7, as in the name table below, and meal as
        // its raw key such as "LUNCH".
        allPlans.filter { it.dayOfWeek == dayOfWeek && it.meal == meal }
    }

    // Fetch recipes for these plans
    val recipes by viewModel.recipesFlow.collectAsState()
    // Rebuilt only when the recipe list changes; if two recipes share an id, associateBy keeps the
    // later one.
    val recipesMap by remember(recipes) { derivedStateOf { recipes.associateBy { it.id } } }

    // Keeps the filtered plan order. For example, plans for recipes 3 and 9 with only recipe 3
    // loaded yield one pair, so the subtitle reads "1 道菜".
    val mealRecipes = dayPlans.mapNotNull { plan -> recipesMap[plan.recipeId]?.let { Pair(plan, it) } }

    // A dayOfWeek outside 1 to 7 gives an empty name, which leaves only the meal name in the
    // title.
    val dayName = when (dayOfWeek) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> ""
    }
    // Unknown keys pass through unchanged, so meal "SNACK" on day 1 titles the page "周一SNACK".
    val mealName = when (meal) {
        "BREAKFAST" -> "早餐"
        "LUNCH" -> "午餐"
        "DINNER" -> "晚餐"
        else -> meal
    }

    // The transparent container lets the list paint its own background. The list starts 8.dp below
    // the top bar.
    Scaffold(
        containerColor = Color.Transparent,
        topBar = {
            KitchenTopBar(
                title = "$dayName$mealName",
                subtitle = "${mealRecipes.size} 道菜",
                navigationIcon = rememberComposableLambda(2059019333, true, ScreenLambda(4, onBack)) as @Composable () -> Unit
            )
        },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.background),
                contentPadding = PaddingValues(
                    top = innerPadding.calculateTopPadding() + 8.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = innerPadding.calculateBottomPadding()
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Rows are keyed by plan id, not recipe id, so one recipe planned twice for the
                // same meal still gets two rows; duplicate plan ids would make LazyColumn throw.
                // Removal runs in viewModelScope, so the delete is not cancelled if this screen
                // leaves composition.
                items(mealRecipes, key = { it.first.id }) { entry ->
                    MealRecipeCard(
                        recipe = entry.second,
                        onClick = { onNavigateToRecipe(entry.second.id) },
                        onRemove = { viewModel.viewModelScope.launch { DeletePlanAction(viewModel, entry.first) } },
                    )
                }

                // Also shown when plans exist but none of their recipes are in the loaded list.
                if (mealRecipes.isEmpty()) {
                    item {
                        Text(
                            "暂未安排菜品",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.hintText,
                            modifier = Modifier.padding(vertical = 32.dp).fillMaxWidth(),
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center
                        )
                    }
                }
            }
        }
    )
}

/**
 * The whole card opens the recipe, while the trailing close button calls onRemove.
 */
@Composable
fun MealRecipeCard(recipe: RecipeEntity, onClick: () -> Unit, onRemove: () -> Unit) {
    // One colour drives both the pill's 15% alpha background and its text.
    val categoryColor = categoryColor(recipe.category)
    KitchenCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives the text column all the width left after the pill and the
                // button, so long names wrap here instead of squeezing them.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        recipe.name,
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.Bold
                    )
                    // Falls back to servings and time when description is blank, and is clipped to
                    // one line with an ellipsis.
                    Text(
                        (recipe.description.ifBlank { "${recipe.servings} 人份 · ${recipe.totalTime} 分钟" }),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.bodyText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
                // RoundedCornerShape(50) rounds each corner by 50 percent of the size, which gives
                // a pill with fully round ends.
                Surface(
                    modifier = Modifier.padding(start = 8.dp),
                    shape = RoundedCornerShape(50),
                    color = categoryColor.copy(alpha = 0.15f)
                ) {
                    Text(
                        recipe.category,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = categoryColor
                    )
                }
                IconButton(onClick = onRemove) {
                    // The content description labels the icon for screen readers, and the error
                    // tint marks the action as a removal.
                    Icon(
                        Icons.Default.Close,
                        contentDescription = "从计划中移除",
                        tint = MaterialTheme.colorScheme.error,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    )
}

/** Colour of hint text such as the empty-state line. */
val ColorScheme.hintText get() = onSurfaceVariant.copy(alpha = 0.7f)

/** Colour of secondary body text. */
val ColorScheme.bodyText get() = onSurfaceVariant
