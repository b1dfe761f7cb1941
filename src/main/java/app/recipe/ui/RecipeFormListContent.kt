/*
 * Builds the recipe create or edit form as a lazy list: hero card, main form card, an AI generate
 * button in create mode only, ingredient rows, step rows and a save button. Row counts come from
 * the ingredients and steps lists as read when invoke runs. Each item is handed the shared
 * viewModel and only the State objects it displays.
 */
package app.recipe.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.components.KitchenHero

/**
 * 表单内容区块——使用 items 批量添加配料和步骤行。
 */
internal class RecipeFormListContent(
    private val dropdownExpanded: MutableState<Boolean>,
    private val nameState: State<String>,
    private val categoryState: State<String>,
    private val descriptionState: State<String>,
    private val servingsState: State<Int>,
    private val totalTimeState: State<Int>,
    private val generating: State<Boolean>,
    private val ingredients: State<List<IngredientInput>>,
    private val steps: State<List<StepInput>>,
    private val viewModel: RecipeEditViewModel,
    private val isEditMode: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // 顶部品牌/说明卡片
        scope.item {
            // Same texts as RecipeFormPlaceholders kind 0, picked by isEditMode.
            KitchenHero(
                title = if (isEditMode) "把这道菜打磨得更顺手" else "先写菜名，再补齐做法",
                subtitle = if (isEditMode) "分类、备菜、步骤和计时器都可以随时改。" else "也可以直接让 AI 生成一版初稿。"
            )
        }

        // 主表单卡片
        scope.item {
            RecipeFormItem(
                viewModel = viewModel,
                nameState = nameState,
                isEditMode = isEditMode,
                dropdownExpanded = dropdownExpanded,
                categoryState = categoryState,
                descriptionState = descriptionState,
                servingsState = servingsState,
                totalTimeState = totalTimeState,
            )
        }

        // 创建模式下显示 AI 生成按钮
        if (!isEditMode) {
            scope.item {
                // Receives the generating state alongside nameState.
                GenerateButtonItem(
                    viewModel = viewModel,
                    nameState = nameState,
                    generating = generating,
                )
            }
        }

        // 配料标题行
        scope.item {
            IngredientHeaderItem(viewModel = viewModel)
        }

        // 配料列表
        scope.items(
            ingredients.value.size,
            itemContent = IngredientRowContent(ingredients.value, viewModel, 0)
        )

        // Sits between the ingredient rows and the step rows. Step rows reuse IngredientRowContent
        // with kind 1 instead of 0, and an empty list adds no rows.
        scope.item {
            AddStepRowItem(viewModel = viewModel)
        }

        // 步骤列表
        scope.items(
            steps.value.size,
            itemContent = IngredientRowContent(steps.value, viewModel, 1)
        )

        // 保存按钮
        scope.item {
            // Last item of the list in both modes.
            SaveButtonItem(
                viewModel = viewModel,
                nameState = nameState,
                isEditMode = isEditMode,
            )
        }
    }
}
