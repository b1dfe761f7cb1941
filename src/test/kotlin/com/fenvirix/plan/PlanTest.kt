/*
 * Drives the weekly plan tab of MainActivity under Robolectric against the app database from
 * AppDatabase.getInstance. The rule chain marks onboarding done and inserts three recipes before
 * the activity starts, keeping their generated ids in `ids`. Tests then add rows for the current
 * ISO week with `plan`, act on the screen by text and content description, and read the week back
 * with `planned` to check what was stored. `clear` empties all tables after each test so the next
 * one starts from the same three recipes. The last test builds PlanViewModel directly with fixed
 * dates to check week numbering without the UI.
 */
package com.fenvirix.plan

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvirix.plan.data.local.AppDatabase
import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.annotation.Config
import plan.ui.AddPlanCoroutine
import plan.ui.PlanViewModel
import java.time.LocalDate
import java.time.temporal.WeekFields

/**
 * The very tall screen keeps all seven day cards inside the window; the picker test narrows only
 * the width.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h4000dp")
class PlanTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val db = AppDatabase.getInstance(app)
    private val dao = db.dao()
    /**
     * Read once per test instance; `plan` and `planned` use the year and week derived from it, so
     * the screen must show this same week for rows to appear.
     */
    private val today = LocalDate.now()
    /**
     * Week-based year, not calendar year: for 2024-12-30 it is 2025, as the last test checks.
     */
    private val year = today.get(WeekFields.ISO.weekBasedYear())
    private val week = today.get(WeekFields.ISO.weekOfWeekBasedYear())
    /**
     * Filled by the rule before the activity starts; `plan` uses getValue, so an unseeded name
     * throws.
     */
    private val ids = mutableMapOf<String, Long>()

    /**
     * Not a rule by itself: the chain below wraps it, so the seeding in evaluate finishes before
     * the activity is launched.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Onboarding done and three recipes stored before the activity starts. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // commit is synchronous, so the flag is written before base.evaluate launches the
                // activity.
                app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("onboarding_done", true).commit()
                runBlocking {
                    // Two names contain 鸡蛋, one at the start (鸡蛋羹) and one inside (番茄炒鸡蛋), while
                    // 宫保鸡丁 does not; the picker test relies on this split.
                    for ((name, category) in listOf("番茄炒鸡蛋" to "素菜", "鸡蛋羹" to "素菜", "宫保鸡丁" to "荤菜")) {
                        // The returned id is kept under the recipe name for later lookups and
                        // assertions.
                        ids[name] = dao.insertRecipe(RecipeEntity(name = name, category = category, description = "", imageUri = "", servings = 2, totalTime = 10))
                    }
                }
                // The activity is launched here, after onboarding and recipes are in place.
                base.evaluate()
            }
        }
    }.around(compose)

    /**
     * Runs on the IO dispatcher rather than on the test thread, which Robolectric treats as the
     * main thread.
     */
    @After
    fun clear() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /**
     * Inserts one row per name, in the order given; day 1 is Monday (Sunday is 7 in the last test)
     * and meal is a stored key such as "LUNCH", which the screen shows as 午餐.
     */
    private fun plan(day: Int, meal: String, vararg names: String) = runBlocking {
        names.forEach { dao.insertPlan(WeeklyPlanEntity(year = year, weekNumber = week, dayOfWeek = day, meal = meal, recipeId = ids.getValue(it))) }
    }

    /**
     * first() takes the flow's current value as a one-off snapshot of this week's rows.
     */
    private fun planned() = runBlocking { dao.getPlansForWeek(year, week).first() }

    /**
     * Exact text match (no substring); waitUntil fails the test if no node has the text within 5
     * s.
     */
    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** The buttons of Monday's row for [meal] (the first card), without text: its delete. */
    private fun rowButton(meal: String, label: String?) = compose.onAllNodes(
        hasClickAction() and hasParent(hasText(meal, substring = true)) and
            (if (label != null) hasText(label) else SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config })
    )[0]

    /**
     * 周日 is the last day label, so its presence shows the whole week has rendered.
     */
    private fun openPlan() {
        compose.onNodeWithText("计划").performClick()
        waitFor("周日")
    }

    @Test
    fun planShowsSevenDaysWithTodayMarked() {
        openPlan()
        // onNodeWithText fails on zero or several matches, so each day label must appear exactly
        // once.
        listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日").forEach { compose.onNodeWithText(it).assertExists() }
        // Only one card, today's, may carry the 今天下厨 mark.
        assertEquals(1, compose.onAllNodesWithText("今天下厨").fetchSemanticsNodes().size)
    }

    /** At 320dp: wider qualifiers freeze a text field inside a dialog (Robolectric issue 8460). */
    @Config(qualifiers = "w320dp-h4000dp")
    @Test
    fun pickerSearchesSortsMarksChosenAndPlansIntoTheSlot() {
        openPlan()
        // The 安排 button of the first 午餐 row, which is Monday's.
        rowButton("午餐", "安排").performClick()
        // The picker dialog's title names the day and meal of the slot it fills.
        waitFor("周一午餐")
        // onNode requires a single match, so the search box must be the only editable field on
        // screen.
        compose.onNode(hasSetTextAction()).performTextInput("鸡蛋")
        // 宫保鸡丁 lacks 鸡蛋, so its disappearance shows the filter has been applied.
        waitGone("宫保鸡丁")
        // A name prefix (鸡蛋羹) ranks above a match inside the name (番茄炒鸡蛋).
        val pick = { name: String -> compose.onNode(hasText(name) and hasAnyAncestor(isDialog())) }
        // Smaller top means higher in the dialog list.
        assertTrue(pick("鸡蛋羹").fetchSemanticsNode().boundsInRoot.top < pick("番茄炒鸡蛋").fetchSemanticsNode().boundsInRoot.top)
        pick("鸡蛋羹").performClick()
        // The first click marks the recipe as chosen.
        waitFor("已选")
        // A second click on the already chosen 鸡蛋羹 must leave it chosen once: with 番茄炒鸡蛋 added the
        // count is two, and the stored rows hold 鸡蛋羹 a single time.
        pick("鸡蛋羹").performClick()
        pick("番茄炒鸡蛋").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("已选").fetchSemanticsNodes().size == 2 }
        // 完成 closes the picker and writes the choices into the slot.
        compose.onNodeWithText("完成").performClick()
        // The card lists the names joined by 、 in the order they were chosen.
        waitFor("鸡蛋羹、番茄炒鸡蛋")
        // Monday (1) lunch must hold exactly these two ids in choice order.
        assertEquals(listOf(ids["鸡蛋羹"], ids["番茄炒鸡蛋"]), planned().filter { it.dayOfWeek == 1 && it.meal == "LUNCH" }.map { it.recipeId })
    }

    @Test
    fun mealDeleteOnTheCardRemovesItsRecipes() {
        // Dinner and lunch on the same Monday, so deleting one meal can be checked against the
        // other.
        plan(1, "DINNER", "宫保鸡丁")
        plan(1, "LUNCH", "鸡蛋羹")
        openPlan()
        waitFor("宫保鸡丁")
        // The text-less clickable child of the 晚餐 row is that meal's delete button.
        rowButton("晚餐", null).performClick()
        waitGone("宫保鸡丁")
        // Only the lunch row survives; the dinner meal is gone with its recipe.
        assertEquals(listOf("LUNCH"), planned().map { it.meal })
    }

    @Test
    fun mealDetailListsOpensAndRemoves() {
        // Two recipes in one slot, so the card summary reads 鸡蛋羹、番茄炒鸡蛋.
        plan(1, "LUNCH", "鸡蛋羹", "番茄炒鸡蛋")
        openPlan()
        waitFor("鸡蛋羹、番茄炒鸡蛋")
        // Tapping the summary opens the meal's detail, titled with day and meal.
        compose.onNodeWithText("鸡蛋羹、番茄炒鸡蛋").performClick()
        waitFor("周一午餐")
        compose.onNodeWithText("2 道菜").assertExists()
        // Index 0 removes the first listed recipe, 鸡蛋羹, as the check below expects 番茄炒鸡蛋 to
        // remain.
        compose.onAllNodesWithContentDescription("从计划中移除")[0].performClick()
        waitFor("1 道菜")
        assertEquals(listOf(ids["番茄炒鸡蛋"]), planned().map { it.recipeId })
        // Tapping the remaining recipe leaves the detail; only the disappearance of its title is
        // checked.
        compose.onNodeWithText("番茄炒鸡蛋").performClick()
        waitGone("周一午餐")
    }

    @Test
    fun dailyShoppingListMergesIngredientsAndKeepsTicks() {
        runBlocking {
            // Both recipes need 2个 eggs, and some rows have an empty quantity and unit.
            dao.insertIngredients(listOf(
                IngredientEntity(recipeId = ids.getValue("鸡蛋羹"), name = "鸡蛋", quantity = "2", unit = "个"),
                IngredientEntity(recipeId = ids.getValue("鸡蛋羹"), name = "盐适量", quantity = "", unit = ""),
                IngredientEntity(recipeId = ids.getValue("鸡蛋羹"), name = "葱花", quantity = "1", unit = "根"),
                IngredientEntity(recipeId = ids.getValue("番茄炒鸡蛋"), name = "鸡蛋", quantity = "2", unit = "个"),
                IngredientEntity(recipeId = ids.getValue("番茄炒鸡蛋"), name = "生抽", quantity = "1", unit = "勺"),
                IngredientEntity(recipeId = ids.getValue("番茄炒鸡蛋"), name = "小葱", quantity = "", unit = ""),
            ))
        }
        // Both recipes sit in Monday's lunch, so the daily list combines their ingredients.
        plan(1, "LUNCH", "鸡蛋羹", "番茄炒鸡蛋")
        openPlan()
        // Index 0 is the first 买菜清单 button, which opens Monday's list as the title check below
        // shows.
        compose.onAllNodesWithText("买菜清单")[0].performClick()
        waitFor("2个 × 2")
        compose.onNodeWithText("周一买菜清单").assertExists()
        compose.onNodeWithText("1根").assertExists()
        // None of these names may appear as a whole text on the list screen.
        listOf("盐", "盐适量", "生抽", "葱花").forEach { compose.onNodeWithText(it).assertDoesNotExist() }
        // The list counts two items to buy, none ticked yet.
        compose.onNodeWithText("已买 0/2").assertExists()
        // The list starts below the top bar.
        assertTrue(compose.onNode(hasScrollToIndexAction()).fetchSemanticsNode().boundsInRoot.top >= compose.onNodeWithContentDescription("返回").fetchSemanticsNode().boundsInRoot.bottom)

        // Ticking the egg row moves the count to 1/2.
        compose.onNode(hasClickAction() and hasText("鸡蛋")).performClick()
        waitFor("已买 1/2")
        // System back goes through the dispatcher on the UI thread and returns to the week view.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("周日")
        compose.onAllNodesWithText("买菜清单")[0].performClick()
        // Reopening the list still shows the tick, so it outlives leaving the screen.
        waitFor("已买 1/2")
    }

    /** Sunday closes its ISO week, and the last days of December in week 1 belong to the new year. */
    @Test
    fun weekIsTheIsoWeekOfTheWeekBasedYear() = runBlocking {
        // 2025-01-05 is a Sunday: ISO year 2025, week 1, day 7.
        val sunday = PlanViewModel(dao, LocalDate.of(2025, 1, 5))
        assertEquals(listOf(2025, 1, 7), listOf(sunday.currentYear, sunday.currentWeek, sunday.dayOfWeek))
        // 2024-12-30 is a Monday in ISO week 1 of 2025, although its calendar year is 2024.
        val monday = PlanViewModel(dao, LocalDate.of(2024, 12, 30))
        assertEquals(listOf(2025, 1, 1), listOf(monday.currentYear, monday.currentWeek, monday.dayOfWeek))

        // Planned on that Sunday for Sunday, twice: one row, in the week the Monday sees.
        AddPlanCoroutine(sunday, 7, "LUNCH", ids.getValue("鸡蛋羹")).invoke(this)
        // The second identical call must not add a second row.
        AddPlanCoroutine(sunday, 7, "LUNCH", ids.getValue("鸡蛋羹")).invoke(this)
        // Queried with the Monday's year and week, the single row is found with day 7.
        assertEquals(listOf(7), dao.getPlansForWeek(monday.currentYear, monday.currentWeek).first().map { it.dayOfWeek })
    }
}
