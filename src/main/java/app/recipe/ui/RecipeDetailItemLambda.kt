/*
 * Supplies a lazy-list item that wraps the shared finished-cooking message in a full-width
 * KitchenCard.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.KitchenCard

// 将不需要外部捕获变量的 composable lambda 提升为对象单例，避免每次重组都创建新实例。
object RecipeDetailItemLambda {
    val content: @Composable LazyItemScope.() -> Unit = {
        KitchenCard(Modifier.fillMaxWidth(), true) {
            // Calls the single shared instance rather than rebuilding the column here.
            RecipeDoneContentLambda.content()
        }
    }
}
