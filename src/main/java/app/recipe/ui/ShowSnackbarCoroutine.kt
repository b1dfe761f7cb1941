/*
 * Shows each error message from the view model as a snackbar.
 */
package app.recipe.ui

import androidx.compose.material3.SnackbarHostState

// 持续收集错误事件流，并用 Snackbar 显示每条消息。
suspend fun showSnackbarCoroutine(viewModel: RecipeEditViewModel, snackbarHostState: SnackbarHostState) {
    // showSnackbar suspends until the snackbar closes, so the next message waits.
    viewModel.errorEventsFlow.collect { message -> snackbarHostState.showSnackbar(message) }
}
