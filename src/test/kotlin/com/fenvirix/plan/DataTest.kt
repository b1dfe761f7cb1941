/*
 * Checks the DAO against the shared AppDatabase. The tests cover saving, replacing and deleting a
 * recipe with its children, querying and removing weekly plans, clearing checked shopping items,
 * and replacing a daily tick. Each test runs the suspend calls in runBlocking and reads Flow
 * queries with first(), which takes the current list. Every test uses the same database instance,
 * so @After empties all tables to keep rows from leaking between tests.
 */
package com.fenvirix.plan

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvirix.plan.data.local.AppDatabase
import com.fenvirix.plan.data.local.DailyShoppingCheckEntity
import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.ShoppingItemEntity
import com.fenvirix.plan.data.local.StepEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DataTest {
    /**
     * getInstance hands back the same database for every test instance, which is why the tables
     * must be cleared after each test.
     */
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
    private val dao = db.dao()

    /** The database is a process-wide singleton, so leave it empty for the tests that follow. */
    @After
    fun clear() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /**
     * The id defaults to 0 for new rows. Tests use the id that insertRecipe returns, and pass an
     * id only to overwrite an existing recipe.
     */
    private fun recipe(name: String, id: Long = 0) =
        RecipeEntity(id = id, name = name, category = "素菜", description = "", imageUri = "", servings = 2, totalTime = 10)

    @Test
    fun recipeIsSavedReplacedAndDeletedWithItsChildren() = runBlocking {
        val id = dao.insertRecipe(recipe("番茄炒蛋"))
        dao.insertIngredients(listOf(IngredientEntity(recipeId = id, name = "鸡蛋", quantity = "2", unit = "个")))
        // Steps go in as order 2 then order 1, so the next assertion proves the query sorts by
        // order rather than by insertion.
        dao.insertSteps(listOf(StepEntity(recipeId = id, order = 2, description = "炒"), StepEntity(recipeId = id, order = 1, description = "打蛋")))
        assertEquals(listOf("打蛋", "炒"), dao.getStepsForRecipe(id).first().map { it.description })
        assertEquals("鸡蛋", dao.getIngredientsForRecipeOnce(id).single().name)

        // A second insert with the same id returns that id and overwrites the name, so the row is
        // replaced rather than rejected.
        assertEquals(id, dao.insertRecipe(recipe("西红柿炒鸡蛋", id)))
        assertEquals("西红柿炒鸡蛋", dao.getRecipeById(id)?.name)

        // Children written after the replace go with the recipe.
        dao.insertSteps(listOf(StepEntity(recipeId = id, order = 1, description = "打蛋")))
        dao.deleteRecipeById(id)
        assertNull(dao.getRecipeByIdFlow(id).first())
        // After the recipe is deleted its steps are gone too, as the one-shot query shows.
        assertEquals(emptyList<StepEntity>(), dao.getStepsForRecipeOnce(id))
    }

    @Test
    fun weekPlansAreQueriedAndOneRemoved() = runBlocking {
        dao.insertPlan(WeeklyPlanEntity(year = 2025, weekNumber = 10, dayOfWeek = 1, meal = "LUNCH", recipeId = 1))
        dao.insertPlan(WeeklyPlanEntity(year = 2025, weekNumber = 10, dayOfWeek = 3, meal = "DINNER", recipeId = 2))
        dao.insertPlan(WeeklyPlanEntity(year = 2025, weekNumber = 11, dayOfWeek = 1, meal = "LUNCH", recipeId = 1))
        // The week-11 row matches the first plan on day and meal but not on week, so only the two
        // week-10 plans come back.
        assertEquals(listOf(1L, 2L), dao.getPlansForWeek(2025, 10).first().map { it.recipeId })

        dao.deletePlanRecipe(2025, 10, 3, "DINNER", 2)
        assertNull(dao.getPlanForRecipe(2025, 10, 3, "DINNER", 2))
        dao.deletePlan(dao.getPlanForRecipe(2025, 10, 1, "LUNCH", 1)!!)
        assertEquals(emptyList<WeeklyPlanEntity>(), dao.getPlansForWeek(2025, 10).first())
    }

    @Test
    fun checkedShoppingItemsAreCleared() = runBlocking {
        dao.insertShoppingItem(ShoppingItemEntity(name = "葱", quantity = "1", unit = "把"))
        dao.insertShoppingItem(ShoppingItemEntity(name = "姜", quantity = "", unit = ""))
        // single fails unless exactly one item has this name.
        val ginger = dao.getAllShoppingItems().first().single { it.name == "姜" }
        dao.updateShoppingItem(ginger.copy(checked = true))
        dao.deleteCheckedItems()
        assertEquals(listOf("葱"), dao.getAllShoppingItems().first().map { it.name })
    }

    @Test
    fun dailyTickIsReplacedOnItsUniqueIndex() = runBlocking {
        dao.upsertDailyShoppingCheck(DailyShoppingCheckEntity(year = 2025, weekNumber = 10, dayOfWeek = 2, itemKey = "大蒜", checked = true))
        dao.upsertDailyShoppingCheck(DailyShoppingCheckEntity(year = 2025, weekNumber = 10, dayOfWeek = 2, itemKey = "大蒜", checked = false))
        // Both upserts share year, week, day and itemKey, so only one row remains, and it holds
        // the second value.
        assertEquals(listOf(false), dao.getDailyShoppingChecks(2025, 10, 2).first().map { it.checked })
    }
}
