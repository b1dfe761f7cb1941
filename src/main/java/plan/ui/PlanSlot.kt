/*
 * Identifies a plan cell by day and meal; equality compares both fields.
 */
package plan.ui

internal data class PlanSlot(val dayOfWeek: Int, val meal: String)
