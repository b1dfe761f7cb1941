/*
 * Builds the cooking detail screen as a lazy list: a header, an optional prep-list section, a
 * progress row, one row per step, an optional completion item and a closing spacer. Which items
 * exist is decided from the state values read each time invoke runs. All step rows share one
 * CoroutineScope and LazyListState for scrolling.
 */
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
internal class RecipeDetailListContent(
    private val scrollScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val recipeState: State<RecipeEntity?>,
    private val ingredientsState: State<List<IngredientEntity>>,
    private val stepsState: State<List<StepEntity>>,
    private val doneState: State<Set<Int>>,
    private val currentIndexState: State<Int>,
    private val viewModel: CookingSessionViewModel,
    private val isActive: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // 标题区块
        scope.item {
            // While cooking, the button ends the session; otherwise it starts one.
            RecipeHeaderItem(
                recipeState = recipeState,
                cooking = isActive,
                onToggleCooking = SystemBarsAction(isActive, viewModel)
            )
        }

        // The prep-list header and card depend on ingredientsState, while progress and rows read
        // stepsState.
        if (ingredientsState.value.isNotEmpty()) {
            scope.item {
                ComposableSingletonLambda.prepListHeader(this)
            }
            scope.item {
                RecipeDetailCardItem(ingredientsState)
            }
        }

        scope.item {
            StepProgressItem(stepsState, doneState)
        }

        // 步骤列表
        val steps = stepsState.value
        // Row keys come from each step's id, so a row keeps its item state when steps shift
        // position, and ids must be unique within the list. Every row gets the same steps snapshot
        // plus its own index.
        scope.itemsIndexed(
            items = steps,
            key = RecipeStepKeyProvider()
        ) { index, _ ->
            StepListItemContent(
                scrollScope = scrollScope,
                lazyListState = lazyListState,
                stepsState = stepsState,
                doneState = doneState,
                currentIndexState = currentIndexState,
                viewModel = viewModel,
                steps = steps,
                index = index
            )
        }

        // 完成状态
        if (currentIndexState.value >= stepsState.value.size && stepsState.value.isNotEmpty()) {
            // Shown only after the current index has moved past the last step, for example index 4
            // with 4 steps; with no steps, index 0 shows nothing.
            scope.item { RecipeDetailItemLambda.content(this) }
        }

        // Appended in every case, after the completion item when that is shown.
        scope.item { SpacerItemLambda.content(this) }
    }
}
