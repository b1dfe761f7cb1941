/*
 * Holds a meal's label, a short mark and its display color.
 */
package plan.ui

import androidx.compose.ui.graphics.Color

data class MealInfo(
    val label: String,
    val mark: String,
    val color: Color
)
