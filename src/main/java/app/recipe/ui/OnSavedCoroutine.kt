/*
 * Runs action once per saved event until the collecting coroutine ends.
 */
package app.recipe.ui

// 持续收集事件流，每收到一个事件就触发回调。
suspend fun onSavedCoroutine(viewModel: RecipeEditViewModel, action: () -> Unit) {
    viewModel.savedEventsFlow.collect { action() }
}
