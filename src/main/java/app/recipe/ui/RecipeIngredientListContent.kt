package app.recipe.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.StepEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 步骤列表内容回调——使用 itemsIndexed 批量渲染步骤行。
 */
internal class RecipeIngredientListContent(
    private val scrollState: CoroutineScope,
    private val lazyListState: LazyListState,
    private val titleState: State<RecipeEntity?>,
    private val stepsState: State<List<IngredientEntity>>,
    private val listState: State<List<StepEntity>>,
    private val countState: State<Set<Int>>,
    private val currentIndexState: State<Int>,
    private val ingredientHandler: CookingSessionViewModel,
    private val isEditMode: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // 标题区块
        scope.item {
            // While cooking, the button ends the session; otherwise it starts one.
            RecipeHeaderItem(
                recipeState = titleState,
                cooking = isEditMode,
                onToggleCooking = SystemBarsAction(isEditMode, ingredientHandler)
            )
        }

        // The start button and detail card depend on stepsState, while progress and rows read
        // listState.
        if (stepsState.value.isNotEmpty()) {
            scope.item {
                ComposableSingletonLambda.prepListHeader(this)
            }
            scope.item {
                RecipeDetailCardItem(stepsState)
            }
        }

        scope.item {
            StepProgressItem(listState, countState)
        }

        // 步骤列表
        val steps = listState.value
        // Rows are keyed by step id, so row state follows a step when the list reorders.
        scope.itemsIndexed(
            items = steps,
            key = RecipeStepKeyProvider()
        ) { index, _ ->
            StepListItemContent(
                scrollScope = scrollState,
                lazyListState = lazyListState,
                stepsState = listState,
                countState = countState,
                currentIndexState = currentIndexState,
                ingredientHandler = ingredientHandler,
                allStepItems = steps,
                index = index
            )
        }

        // 完成状态
        if (currentIndexState.value >= listState.value.size && listState.value.isNotEmpty()) {
            // Shown only once the current index has passed the last step, e.g. 3 steps and index
            // 3. It never shows for an empty list.
            scope.item { RecipeDetailItemLambda.content(this) }
        }

        // Always the last item.
        scope.item { SpacerItemLambda.content(this) }
    }
}
