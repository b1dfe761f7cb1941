package app.recipe.ui

import com.fenvirix.plan.data.local.StepEntity

/**
 * 步骤 LazyColumn itemsIndexed 的 key 提供者。
 */
internal class RecipeStepKeyProvider : (Int, StepEntity) -> Any {
    /**
     * The index is ignored. Ids must be unique within one list because LazyColumn rejects
     * duplicate keys.
     */
    override fun invoke(index: Int, step: StepEntity): Any {
        return step.id
    }
}
