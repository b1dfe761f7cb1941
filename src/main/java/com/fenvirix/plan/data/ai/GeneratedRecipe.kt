package com.fenvirix.plan.data.ai

import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.serialization.Serializable

/** One ingredient of an AI recipe, as the reply's JSON gives it. */
@Serializable
data class AiIngredientPayload(val name: String, val quantity: String = "", val unit: String = "")

/** The recipe JSON the AI is asked to reply with. */
@Serializable
data class AiRecipePayload(
    val name: String,
    val category: String = "",
    val description: String = "",
    val servings: Int = 2,
    val totalTime: Int = 30,
    val ingredients: List<AiIngredientPayload> = emptyList(),
    val steps: List<AiStepPayload> = emptyList(),
)

/** A generated recipe ready to save: the recipe row (id 0), its ingredients and its steps in order. */
data class GeneratedRecipe(
    val recipe: RecipeEntity,
    val ingredients: List<AiIngredientPayload>,
    val steps: List<AiStepPayload>,
)
