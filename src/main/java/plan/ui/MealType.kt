package plan.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DinnerDining
import androidx.compose.material.icons.filled.FreeBreakfast
import androidx.compose.material.icons.filled.LunchDining
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Day titles of the ISO week, Monday (day 1) first. */
val dayNames = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

/** One meal of the day: its key ("BREAKFAST", "LUNCH", "DINNER"), label, icon and colour. */
data class MealType(val id: String, val label: String, val icon: ImageVector, val color: Color)

/** The three meals in the order the day cards list them, keyed by meal. */
val mealTypes: Map<String, MealType> = listOf(
    MealType("BREAKFAST", "早餐", Icons.Default.FreeBreakfast, Color(0xFFE6A23C)),
    MealType("LUNCH", "午餐", Icons.Default.LunchDining, Color(0xFF43A047)),
    MealType("DINNER", "晚餐", Icons.Default.DinnerDining, Color(0xFF5C6BC0)),
).associateBy { it.id }
