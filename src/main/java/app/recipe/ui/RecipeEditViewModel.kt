package app.recipe.ui

import androidx.lifecycle.ViewModel
import com.fenvirix.plan.data.ai.AiService
import com.fenvirix.plan.data.local.AppDao
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class RecipeEditViewModel(
    val dao: AppDao,
    val aiRecipeService: AiService
) : ViewModel() {

    /**
     * Null means a new recipe; RecipeSaveJob then saves it with id 0.
     */
    var editingRecipeId: Long? = null

    // ── 表单字段 ──
    val title = MutableStateFlow("")
    val titleFlow = title
    /**
     * The default is the first entry of categories.
     */
    val category = MutableStateFlow("荤菜")
    val categoryFlow = category
    val description = MutableStateFlow("")
    val descriptionFlow = description
    val servings = MutableStateFlow(2)
    val servingsFlow = servings

    val totalTime = MutableStateFlow(0)
    val totalTimeFlow = totalTime
    val imageUri = MutableStateFlow<String?>(null)

    // ── 原料和步骤 ──
    val ingredients = MutableStateFlow(listOf(IngredientInput()))
    val ingredientsFlow = ingredients
    /**
     * index must be within 0 until size, or set throws IndexOutOfBoundsException. A new list is
     * assigned so the StateFlow emits.
     */
    fun updateIngredient(index: Int, entry: IngredientInput) {
        val current = ingredients.value.toMutableList()
        current[index] = entry
        ingredients.value = current
    }

    val steps = MutableStateFlow(listOf(StepInput()))
    val stepsFlow = steps

    // ── 事件 ──
    val savedEvents = MutableSharedFlow<Long>()   // 保存成功后返回 recipeId
    val savedEventsFlow = savedEvents
    val isSaving = MutableStateFlow(false)
    val isSavingFlow = isSaving
    val errorEvents = MutableSharedFlow<String>()
    val errorEventsFlow = errorEvents

    // ── 分类列表 ──
    val categories = listOf("荤菜", "素菜", "汤类", "主食", "甜品", "凉菜", "小吃")

}
