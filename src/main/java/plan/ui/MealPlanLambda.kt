package plan.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.recipe.ui.IngredientRowContent
import app.serialization.descriptors.SerializersModuleLambda
import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.launch
import shopping.ShoppingTexts
import shopping.ShoppingViewModel
import ui.favorites.ItemContentType

// kind 0：把菜谱加入对应餐次；其他 kind：构建列表内容。
class MealPlanLambda(private val kind: Int, private val owner: Any, private val argument: Any) : (Any?) -> Any {
    /**
     * For kind 0, p1 must be a RecipeEntity, owner a PlanViewModel and argument a PlanSlot. For
     * other kinds, p1 must be a LazyListScope, owner a State holding a List, and argument a
     * ShoppingViewModel. Any other types throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val recipe = p1 as RecipeEntity
                val slot = argument as PlanSlot
                val vm = owner as PlanViewModel
                // Launched on viewModelScope so the insert continues after the calling UI goes
                // away.
                vm.viewModelScope.launch(block = AddPlanCoroutine(vm, slot.dayOfWeek, slot.meal, recipe.id))
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                // Emits the header, then one row per ingredient, then the footer.
                scope.item(content = ShoppingTexts.listHeader)
                val ingredients = (owner as State<*>).value as List<*>
                val itemKey = SerializersModuleLambda(28)
                scope.items(
                    ingredients.size,
                    { index -> itemKey(ingredients[index])!! },
                    ItemContentType(ingredients, 7),
                    IngredientRowContent(ingredients, argument as ShoppingViewModel, 2)
                )
                scope.item(content = ShoppingTexts.listFooter)
                return Unit
            }
        }
    }
}
