/*
 * Snapshot of one step's timer, stored per id in the manager's state map.
 */
package app.timer

data class TimerInfo(
    val recipeId: Long,
    val stepIndex: Int,
    val stepLabel: String,
    val totalSeconds: Int,
    val remainingSeconds: Int,
    val isRunning: Boolean,
)
