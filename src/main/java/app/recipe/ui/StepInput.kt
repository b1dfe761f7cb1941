/*
 * One editable step row; both timer fields default to null.
 */
package app.recipe.ui

data class StepInput(
    val description: String = "",
    val timerSeconds: Int? = null,
    val timerType: String? = null
)
