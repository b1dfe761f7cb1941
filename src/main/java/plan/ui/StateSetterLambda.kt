/*
 * Wraps a MutableState in a one-argument function chosen by kind: kind 0 tests a RecipeEntity
 * against the state as a search query, kinds 2 to 5 store a Boolean, and kind 1 and every other
 * kind store a String.
 */
package plan.ui

import androidx.compose.runtime.MutableState
import com.fenvirix.plan.data.local.RecipeEntity

// 菜单搜索命中条件。
// 更新当前搜索输入。
// 设置布尔标记，由 kind 分发取值。
// 设置文本输入，由 kind 分发取值。
class StateSetterLambda(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val recipe = p1 as RecipeEntity
                val query = state.value as String
                // A blank query matches everything; otherwise the match is a case-insensitive
                // substring test, so "soup" matches the name "Tomato Soup".
                query.isBlank() ||
                    recipe.name.contains(query, ignoreCase = true) ||
                    recipe.category.contains(query, ignoreCase = true) ||
                    recipe.description.contains(query, ignoreCase = true)
            }

            1 -> {
                val text = p1 as String
                state.value = text
                Unit
            }

            2, 3, 4, 5 -> {
                val value = p1 as Boolean
                state.value = value
                Unit
            }

            else -> {
                val text = p1 as String
                state.value = text
                Unit
            }
        }
}
