/*
 * One category tab's label, recipe count and selection state.
 */
package app.home

data class CategoryTabState(val label: String, val count: Int, val selected: Boolean)
