/*
 * Composable callable that, for kind 0, draws the form's hero card and, for any other kind, the
 * save label, with texts picked by isEditMode.
 */
package app.recipe.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.KitchenHero

internal class RecipeFormPlaceholders(private val isEditMode: Boolean, private val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                KitchenHero(
                    title = if (isEditMode) "把这道菜打磨得更顺手" else "先写菜名，再补齐做法",
                    subtitle = if (isEditMode) "分类、备菜、步骤和计时器都可以随时改。" else "也可以直接让 AI 生成一版初稿。"
                )
            }
            else -> {
                Text(text = if (isEditMode) "保存修改" else "创建菜谱")
            }
        }
    }
}
