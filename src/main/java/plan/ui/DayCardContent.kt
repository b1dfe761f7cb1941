/*
 * Draws one day's planning card from its parameters alone and holds no state of its own. For each
 * entry of mealTypes, the day's plan entries are matched by meal string, and each entry's recipeId
 * is looked up in recipesById to get the recipes shown. Taps go back to the caller through the
 * callbacks: each meal row passes its meal key, and the header's add button passes nothing.
 * Entries whose recipe id is missing from the map still count in the header total but show nothing
 * in their row.
 */
package plan.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenComponents
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import theme.AppShapes

/**
 * Renders one day's card: a header with the day title and a filled-meal count, then one row per
 * entry in mealTypes with its resolved recipes.
 */
@Composable
internal fun DayCardContent(
    plans: List<WeeklyPlanEntity>,
    onAddClick: () -> Unit,
    isToday: Boolean,
    title: String,
    onMealClick: (String) -> Unit,
    recipesById: Map<Long, RecipeEntity>,
    onMealRemove: (String) -> Unit,
    onMealAdd: (String) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // 卡片标题区：日期标签 + 进度统计
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Content colour is set together with the container colour, so the title text stays
            // readable on either background.
            Surface(
                shape = AppShapes.rounded,
                color = if (isToday) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                contentColor = if (isToday) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                content = {
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                        style = MaterialTheme.typography.labelLarge,
                    )
                },
            )

            Spacer(Modifier.width(8.dp))
            // The chip is shown only on the current day, alongside the primary-coloured title.
            if (isToday) {
                KitchenComponents.KitchenChip(
                    text = "今天下厨",
                    color = MaterialTheme.colorScheme.primary,
                )
            }

            // The weighted spacer takes all the leftover width and pushes the count to the end of
            // the row.
            Spacer(Modifier.weight(1f))

            // 已安排餐次数 / 三餐总数
            val filled = plans.map { it.meal }.toSet().size
            // filled counts distinct meal strings among plans, so duplicate entries collapse:
            // meals A, A, B give "2/3". The 3 is a literal and is not derived from mealTypes.
            Text(
                text = "$filled/3",
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        // "添加"文字按钮，仅当已有安排时显示
        if (plans.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            // Calls onAddClick with no meal argument, unlike the per-row buttons below.
            TextButton(onClick = onAddClick) {
                Text("添加", style = MaterialTheme.typography.labelLarge)
            }
        }

        Spacer(Modifier.height(12.dp))

        // 每个餐次一行：餐标签 + 菜名 + 按钮
        mealTypes.forEach { (meal, info) ->
            val mealEntries = plans.filter { it.meal == meal }
            // mapNotNull drops entries whose recipeId is not in recipesById, so such a meal
            // renders as empty and its row cannot be tapped.
            val recipes = mealEntries.mapNotNull { entry -> recipesById[entry.recipeId] }
            // clickable comes before padding, so the vertical padding is part of the tap area.
            // Tapping is enabled only when at least one recipe resolved.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = recipes.isNotEmpty()) { onMealClick(meal) }
                    .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ){
                // Fill and border use the meal colour at 12% and 22% alpha, so the icon in the
                // full colour stands out against them.
                Surface(
                    modifier = Modifier.size(34.dp),
                    shape = AppShapes.rounded,
                    color = info.color.copy(alpha = 0.12f),
                    border = BorderStroke(
                        1.dp,
                        info.color.copy(alpha = 0.22f)
                    ),
                    content = {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                info.icon,
                                contentDescription = null,
                                tint = info.color,
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    },
                )
                Spacer(Modifier.width(10.dp))
                // Weight 1f gives the text column whatever width is left after the tile and the
                // two buttons take their own sizes.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = info.label,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    if (recipes.isNotEmpty()) {
                        // Names are joined with "、" and cut to two lines with an ellipsis. The
                        // count line below still shows the full number, so five recipes read "5
                        // 道菜" even when some names are cut off.
                        Text(
                            text = recipes.joinToString("、") { it.name },
                            style = MaterialTheme.typography.bodyLarge,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            text = "${recipes.size} 道菜",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }

                // "安排" on an empty meal, "加菜" once it has recipes: opens the picker for this meal.
                TextButton(onClick = { onMealAdd(meal) }, content = { AddMealButtonContent(ArrayList(recipes)).invoke(this) })
                // The delete button appears on every row, including rows with no recipes, and
                // passes only the meal key; what is removed is decided by onMealRemove.
                TextButton(onClick = { onMealRemove(meal) }) {
                    Icon(
                        Icons.Default.Delete,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    }
}
