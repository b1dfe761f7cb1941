package app.recipe.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.ai.AiService
import com.fenvirix.plan.data.local.AppDao
import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.StepEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RecipeEditViewModel(
    val dao: AppDao,
    val aiRecipeService: AiService
) : ViewModel() {

    /**
     * Null means a new recipe; RecipeSaveJob then saves it with id 0.
     */
    var editingRecipeId: Long? = null
    /** The loaded recipe's favourite flag, kept when it is saved. */
    var isFavorite = false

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
    @JvmField val ingredients = MutableStateFlow(listOf(IngredientInput()))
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

    @JvmField val steps = MutableStateFlow(listOf(StepInput()))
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
    /** True while generateAndSave waits for the AI. */
    val generating = MutableStateFlow(false)

    /** Fills the form from the stored recipe [recipeId]. */
    suspend fun loadRecipe(recipeId: Long) = RecipeLoadJob(this, recipeId)()

    fun updateName(value: String) { title.value = value }
    fun updateDescription(value: String) { description.value = value }
    /** Servings from the field's text, clamped to 1..20. */
    fun updateServings(text: String) = RecipeNumberFieldHandler(this, 0)(text)
    /** Total minutes from the field's text, clamped to 0..999. */
    fun updateTotalTime(text: String) = RecipeNumberFieldHandler(this, 1)(text)

    /** Appends a blank ingredient row. */
    fun addIngredient() { ingredients.value = ingredients.value + IngredientInput() }
    fun removeIngredient(index: Int) { RemoveItemAction(this, index, 0).invoke() }

    /** Appends a blank step. */
    fun addStep() { steps.value = steps.value + StepInput() }
    fun editStep(index: Int, step: StepInput) = StepReplaceAction(this, index)(step)
    fun removeStep(index: Int) { RemoveItemAction(this, index, 1).invoke() }

    /** Saves the form (RecipeSaveJob); savedEvents then reports the recipe's id. */
    fun save() { viewModelScope.launch { RecipeSaveJob(this@RecipeEditViewModel)() } }

    /**
     * Asks the AI for a recipe named like the title and saves it with its ingredients and steps,
     * reported through savedEvents like save; a failure goes to errorEvents.
     */
    fun generateAndSave() {
        viewModelScope.launch {
            generating.value = true
            aiRecipeService.generateRecipe(title.value.trim()).fold(
                onSuccess = { generated ->
                    val recipeId = dao.insertRecipe(generated.recipe)
                    dao.insertIngredients(generated.ingredients.map {
                        IngredientEntity(recipeId = recipeId, name = it.name, quantity = it.quantity, unit = it.unit)
                    })
                    dao.insertSteps(generated.steps.mapIndexed { index, step ->
                        StepEntity(recipeId = recipeId, order = index + 1, description = step.description, timerSeconds = step.timerSeconds, timerType = step.timerType)
                    })
                    savedEvents.emit(recipeId)
                },
                onFailure = { errorEvents.emit(it.message ?: "AI 生成失败") }
            )
            generating.value = false
        }
    }

    /** Deletes the recipe [recipeId] with its ingredients and steps, then reports it like a save so the editor closes. */
    suspend fun delete(recipeId: Long) {
        dao.deleteRecipeById(recipeId)
        savedEvents.emit(recipeId)
    }

}
