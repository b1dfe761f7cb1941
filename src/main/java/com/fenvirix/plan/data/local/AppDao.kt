/*
 * Declares the Room data access for recipes, their ingredients and steps, weekly meal plans,
 * shopping items and per-day shopping checks. Methods that return a Flow emit again whenever their
 * table changes. Every other method is a suspend call that runs once. Each list query sets its own
 * order, so screens get rows already sorted.
 */
package com.fenvirix.plan.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Every query of the app: flows for what screens observe, suspend functions for the rest.
 */
@Dao
interface AppDao {
    /**
     * Highest id first, so with growing keys the newest recipes lead the list.
     */
    @Query("SELECT * FROM recipes ORDER BY id DESC")
    fun getAllRecipes(): Flow<List<RecipeEntity>>

    /** Recipes whose name, category or description contains the query. */
    @Query("SELECT * FROM recipes WHERE name LIKE '%' || :query || '%' OR category LIKE '%' || :query || '%' OR description LIKE '%' || :query || '%' ORDER BY id DESC")
    fun searchRecipes(query: String): Flow<List<RecipeEntity>>

    /**
     * isFavorite is stored as 1 or 0, so this keeps only rows saved with true.
     */
    @Query("SELECT * FROM recipes WHERE isFavorite = 1 ORDER BY id DESC")
    fun getFavoriteRecipes(): Flow<List<RecipeEntity>>

    /**
     * Emits null when no row has the id, for example after the recipe is deleted.
     */
    @Query("SELECT * FROM recipes WHERE id = :id")
    fun getRecipeByIdFlow(id: Long): Flow<RecipeEntity?>

    /**
     * One-shot form of getRecipeByIdFlow, for code that needs the row once and does not observe
     * it.
     */
    @Query("SELECT * FROM recipes WHERE id = :id")
    suspend fun getRecipeById(id: Long): RecipeEntity?

    /** REPLACE, so saving an edited recipe with its id rewrites the row; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipe(recipe: RecipeEntity): Long

    /**
     * Changes only the flag, leaving the other columns of the row as they are.
     */
    @Query("UPDATE recipes SET isFavorite = :favorite WHERE id = :id")
    suspend fun setFavorite(id: Long, favorite: Boolean)

    /** Its ingredients and steps go with it (ON DELETE CASCADE). */
    @Query("DELETE FROM recipes WHERE id = :id")
    suspend fun deleteRecipeById(id: Long)

    /**
     * Ordered by id, so ingredients come back in the order their rows were added.
     */
    @Query("SELECT * FROM ingredients WHERE recipeId = :recipeId ORDER BY id")
    fun getIngredientsForRecipe(recipeId: Long): Flow<List<IngredientEntity>>

    @Query("SELECT * FROM ingredients WHERE recipeId = :recipeId ORDER BY id")
    suspend fun getIngredientsForRecipeOnce(recipeId: Long): List<IngredientEntity>

    @Insert
    suspend fun insertIngredients(ingredients: List<IngredientEntity>)

    @Query("DELETE FROM ingredients WHERE recipeId = :recipeId")
    suspend fun deleteIngredientsForRecipe(recipeId: Long)

    /**
     * order is a SQL keyword, so the column name needs backticks to be read as a name.
     */
    @Query("SELECT * FROM steps WHERE recipeId = :recipeId ORDER BY `order`")
    fun getStepsForRecipe(recipeId: Long): Flow<List<StepEntity>>

    @Query("SELECT * FROM steps WHERE recipeId = :recipeId ORDER BY `order`")
    suspend fun getStepsForRecipeOnce(recipeId: Long): List<StepEntity>

    @Insert
    suspend fun insertSteps(steps: List<StepEntity>)

    @Query("DELETE FROM steps WHERE recipeId = :recipeId")
    suspend fun deleteStepsForRecipe(recipeId: Long)

    /**
     * Grouped by day, and within a day by id, so meals keep the order they were added.
     */
    @Query("SELECT * FROM weekly_plans WHERE year = :year AND weekNumber = :weekNumber ORDER BY dayOfWeek, id")
    fun getPlansForWeek(year: Int, weekNumber: Int): Flow<List<WeeklyPlanEntity>>

    /**
     * All five keys must match. LIMIT 1 returns just the first row if several match.
     */
    @Query("SELECT * FROM weekly_plans WHERE year = :year AND weekNumber = :week AND dayOfWeek = :dayOfWeek AND meal = :meal AND recipeId = :recipeId LIMIT 1")
    suspend fun getPlanForRecipe(year: Int, week: Int, dayOfWeek: Int, meal: String, recipeId: Long): WeeklyPlanEntity?

    @Insert
    suspend fun insertPlan(plan: WeeklyPlanEntity)

    @Delete
    suspend fun deletePlan(plan: WeeklyPlanEntity)

    /**
     * Deletes every row matching all five keys, so duplicates of one slot go together.
     */
    @Query("DELETE FROM weekly_plans WHERE year = :year AND weekNumber = :week AND dayOfWeek = :dayOfWeek AND meal = :meal AND recipeId = :recipeId")
    suspend fun deletePlanRecipe(year: Int, week: Int, dayOfWeek: Int, meal: String, recipeId: Long)

    /**
     * checked sorts 0 before 1, so open items come first and ticked ones sink to the end.
     */
    @Query("SELECT * FROM shopping_items ORDER BY checked, id")
    fun getAllShoppingItems(): Flow<List<ShoppingItemEntity>>

    @Insert
    suspend fun insertShoppingItem(item: ShoppingItemEntity)

    @Update
    suspend fun updateShoppingItem(item: ShoppingItemEntity)

    @Delete
    suspend fun deleteShoppingItem(item: ShoppingItemEntity)

    /**
     * Clears every ticked item at once, whichever recipe it came from.
     */
    @Query("DELETE FROM shopping_items WHERE checked = 1")
    suspend fun deleteCheckedItems()

    /**
     * Loads only the ticks for one day of one week. The caller matches them to items by itemKey.
     */
    @Query("SELECT * FROM daily_shopping_checks WHERE year = :year AND weekNumber = :weekNumber AND dayOfWeek = :dayOfWeek")
    fun getDailyShoppingChecks(year: Int, weekNumber: Int, dayOfWeek: Int): Flow<List<DailyShoppingCheckEntity>>

    /** Insert REPLACE on the unique (year, weekNumber, dayOfWeek, itemKey) index, so a new tick replaces the old one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertDailyShoppingCheck(check: DailyShoppingCheckEntity)
}
