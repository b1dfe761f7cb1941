/*
 * One category with its recipes, as built by HomeViewModel.recipeGroups.
 */
package app.home

import com.fenvirix.plan.data.local.RecipeEntity

data class HomeRecipeGroup(val category: String, val recipes: List<RecipeEntity>)
