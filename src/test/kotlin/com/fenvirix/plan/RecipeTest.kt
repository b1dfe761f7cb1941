/*
 * Covers recipe detail, the cooking session, step timers, the recipe editor and AI generation, all
 * driven through MainActivity. The seed rule (order 0) starts an AiStubServer, resets settings to
 * point the AI at it with key test-key, and stores one favourite recipe with one ingredient and
 * three steps; only then does the compose rule (order 1) launch the activity. Tests open the
 * recipe from the home list or the editor from its buttons, then confirm effects in the database,
 * in the shared preferences or in Robolectric's records of services and vibration. After each test
 * the server is closed and all tables are cleared.
 */
package com.fenvirix.plan

import android.app.Application
import android.content.Context
import android.os.VibratorManager
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvirix.plan.data.local.AppDatabase
import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.StepEntity
import com.fenvirix.plan.data.timer.TimerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AiStubServer

/**
 * A 360dp-wide, 2000dp-tall screen for every test in this class.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h2000dp")
class RecipeTest {
    /**
     * Getters, so each use fetches the context, database and preferences anew instead of holding
     * values from construction.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val db get() = AppDatabase.getInstance(app)
    private val prefs get() = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * Set in before() to the seeded recipe's id and compared against stored state by several
     * tests.
     */
    private var recipeId = 0L
    /**
     * Created in before() and closed in after().
     */
    private lateinit var ai: AiStubServer

    /** Before the activity starts: onboarding done and one recipe with three steps (step 2 has a 2 s timer, step 3 one of 60 s). */
    @get:Rule(order = 0)
    val seed = object : ExternalResource() {
        // runBlocking makes all inserts finish before the activity starts.
        override fun before() = runBlocking {
            ai = AiStubServer("test-key")
            // clear() drops values left by earlier tests; the AI settings point at this test's
            // server with the key it accepts.
            prefs.edit().clear().putBoolean("onboarding_done", true)
                .putString("ai_base_url", ai.baseUrl).putString("ai_api_key", "test-key").putString("ai_model", "stub").commit()
            val dao = db.dao()
            // Seeded as favourite, so the heart test expects false after one tap and the edit test
            // expects true after saving.
            recipeId = dao.insertRecipe(RecipeEntity(name = "番茄炒蛋", category = "荤菜", description = "", imageUri = "", servings = 2, totalTime = 15, isFavorite = true))
            dao.insertIngredients(listOf(IngredientEntity(recipeId = recipeId, name = "鸡蛋", quantity = "2", unit = "个")))
            dao.insertSteps(listOf(
                StepEntity(recipeId = recipeId, order = 1, description = "打蛋"),
                StepEntity(recipeId = recipeId, order = 2, description = "炒蛋", timerSeconds = 2),
                StepEntity(recipeId = recipeId, order = 3, description = "装盘", timerSeconds = 60),
            ))
        }
        // Closes the server, then clears the tables off the test thread.
        override fun after() = runBlocking(Dispatchers.IO) { ai.close(); db.clearAllTables() }
    }

    /**
     * Order 1 puts the activity inside the seed rule: launched after before() and finished before
     * after().
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Substring match, so for example 0/3 is found inside a longer progress text.
     */
    private fun waitFor(text: String, millis: Long = 5_000) =
        rule.waitUntil(millis) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Also runs the main looper, which the app's coroutines resume on. */
    private fun waitUntilIdleAnd(millis: Long = 5_000, check: () -> Boolean) = rule.waitUntil(millis) { rule.waitForIdle(); check() }

    /**
     * Exact match, unlike waitFor.
     */
    private fun waitGone(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * An editable node showing the label text; index picks among same-label fields, such as the
     * second ingredient's 名称.
     */
    private fun field(label: String, index: Int = 0) = rule.onAllNodes(hasText(label) and hasSetTextAction())[index]

    /**
     * A snapshot of all stored recipes with this name, so callers can check for none or exactly
     * one.
     */
    private fun recipe(name: String) = runBlocking { db.dao().getAllRecipes().first().filter { it.name == name } }

    /**
     * Clicks the first 番茄炒蛋 node on home; 0/3 shows the detail with three steps and none done.
     */
    private fun openDetail() {
        waitFor("番茄炒蛋")
        rule.onAllNodesWithText("番茄炒蛋")[0].performClick()
        waitFor("0/3")
    }

    /**
     * 创建菜谱 is the save button of the editor in create mode.
     */
    private fun openEditor() {
        waitFor("番茄炒蛋")
        rule.onNodeWithContentDescription("新建菜谱").performClick()
        waitFor("创建菜谱")
    }

    /**
     * In edit mode the save button reads 保存修改 instead.
     */
    private fun openEditorOfSeed() {
        waitFor("番茄炒蛋")
        rule.onNodeWithContentDescription("更多").performClick()
        rule.onNodeWithText("编辑").performClick()
        waitFor("保存修改")
    }

    @Test
    fun detailShowsHeaderChipsPrepListAndProgress() {
        openDetail()
        // Seed values as shown: servings 2 as 2 人份, totalTime 15 as 15 分钟, quantity 2 with unit 个
        // as 2个.
        listOf("2 人份", "15 分钟", "备菜清单", "鸡蛋", "2个", "烹饪步骤", "打蛋").forEach { rule.onNodeWithText(it).assertExists() }
        // The list starts below the top bar.
        assertTrue(rule.onNode(hasScrollToIndexAction()).fetchSemanticsNode().boundsInRoot.top >= rule.onNodeWithContentDescription("返回").fetchSemanticsNode().boundsInRoot.bottom)
    }

    @Test
    fun startingCookingSetsTheActiveRecipeThatHomeShowsAndEndingClearsIt() {
        openDetail()
        // Starting stores the recipe id under active_cooking_recipe_id, which the wait below
        // checks.
        rule.onNodeWithText("开始烹饪").performClick()
        waitUntilIdleAnd { prefs.getLong("active_cooking_recipe_id", 0) == recipeId }
        rule.onNodeWithContentDescription("返回").performClick()
        // Home shows the active recipe under 正在做.
        waitFor("正在做")
        rule.onAllNodesWithText("番茄炒蛋")[0].performClick()
        // The detail offers 结束烹饪 while the session is active.
        waitFor("结束烹饪")
        rule.onNodeWithText("结束烹饪").performClick()
        // getLong returns the default 0 when the key is absent, so ending may either remove the id
        // or write 0.
        waitUntilIdleAnd { prefs.getLong("active_cooking_recipe_id", 0) == 0L }
    }

    @Test
    fun markingEachCurrentStepDoneMovesProgressOnToTheCompletedCard() {
        openDetail()
        // Index 0 is pressed each round, and the progress text must advance by one per press: 1/3,
        // 2/3, 3/3.
        for (done in 1..3) {
            rule.onAllNodesWithContentDescription("完成")[0].performClick()
            waitFor("$done/3")
        }
        // After the third step the completed card appears.
        waitFor("出锅完成")
    }

    @Test
    fun aStepMadeCurrentMovesOnWhenDone() {
        openDetail()
        // Tapping 装盘 makes step 3 current.
        rule.onNodeWithText("装盘").performClick()
        // Index 2 is the third 完成 button, step 3's.
        rule.onAllNodesWithContentDescription("完成")[2].performClick()
        waitFor("1/3")
        // With only one of three steps done, the completed card still appears.
        waitFor("出锅完成")
    }

    @Test
    fun stepTimerCountsDownToZeroAlertsAndStopCancelsTheOther() {
        openDetail()
        // Two presses on index 0: the checks below need both timers running, the 2 s one and the
        // 60 s one.
        rule.onAllNodesWithText("开始计时")[0].performClick()
        rule.onAllNodesWithText("开始计时")[0].performClick()
        // nextStartedService takes the next queued start intent, which must target TimerService.
        assertEquals(TimerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // The 2 s timer reaches 00:00 within the 5 s wait.
        waitFor("00:00")
        // onNodeWithText fails on several matches, so exactly one node reads 完成 at this point.
        rule.onNodeWithText("完成").assertExists()
        val vibrator = app.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        // The alert for the finished timer is a 300 ms vibration.
        waitUntilIdleAnd { shadowOf(vibrator).milliseconds == 300L }
        // The 60 s timer still runs, so the service stays.
        assertNull(shadowOf(app).nextStoppedService)
        // A single 停止 must exist, the one of the still running 60 s timer.
        rule.onNodeWithContentDescription("停止").performClick()
        waitFor("开始计时")
        // Stopping the last running timer stops the service.
        assertEquals(TimerService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun heartTogglesTheFavourite() {
        openDetail()
        rule.onNodeWithContentDescription("收藏").performClick()
        // The seed is a favourite, so one tap must store false.
        waitUntilIdleAnd { runBlocking { db.dao().getRecipeById(recipeId)?.isFavorite == false } }
    }

    @Test
    fun newRecipeIsSavedWithItsFieldsIngredientsAndSteps() {
        openEditor()
        field("菜名").performTextInput("凉拌黄瓜")
        // Tapping 荤菜, the category the new form shows, opens the choice of 凉菜.
        rule.onNodeWithText("荤菜").performClick()
        rule.onNodeWithText("凉菜").performClick()
        field("简介").performTextInput("清爽")
        // Replacement, not input, so the form's default numbers are overwritten.
        field("份量（人）").performTextReplacement("3")
        field("总时长（分钟）").performTextReplacement("10")
        field("名称").performTextInput("黄瓜")
        rule.onNodeWithContentDescription("添加食材").performClick()
        // Index 1 is the ingredient row added by 添加食材.
        field("名称", 1).performTextInput("蒜")
        field("第 1 步").performTextInput("拍黄瓜")
        rule.onNodeWithContentDescription("添加步骤").performClick()
        field("第 2 步").performTextInput("拌匀")
        // Index 0 adds a timer to step 1; the assertion below expects it stored as 60 s with the
        // type picked next.
        rule.onAllNodesWithText("添加计时器")[0].performClick()
        rule.onNodeWithText("类型").performClick()
        rule.onNodeWithText("腌制").performClick()
        rule.onNodeWithText("创建菜谱").performClick()
        waitGone("创建菜谱")
        // single() fails if the name was stored zero times or more than once.
        val saved = recipe("凉拌黄瓜").single()
        assertEquals(listOf("凉菜", "清爽", 3, 10), listOf(saved.category, saved.description, saved.servings, saved.totalTime))
        runBlocking {
            assertEquals(listOf("黄瓜", "蒜"), db.dao().getIngredientsForRecipeOnce(saved.id).map { it.name })
            // copy(id = 0) zeroes the generated ids so only recipe id, order, text and timer
            // fields are compared; step 2 keeps the defaults.
            assertEquals(listOf(StepEntity(0, saved.id, 1, "拍黄瓜", 60, "腌制"), StepEntity(0, saved.id, 2, "拌匀")),
                db.dao().getStepsForRecipeOnce(saved.id).map { it.copy(id = 0) })
        }
    }

    @Test
    fun saveStaysDisabledWithoutANameAndNumbersAreClamped() {
        openEditor()
        // Saving is disabled while the name is empty.
        rule.onNodeWithText("创建菜谱").assertIsNotEnabled()
        // Values beyond the limits are clamped: 35 servings become 20.
        field("份量（人）").performTextReplacement("35")
        field("份量（人）").assert(hasText("20"))
        // And 1200 minutes become 999.
        field("总时长（分钟）").performTextReplacement("1200")
        field("总时长（分钟）").assert(hasText("999"))
    }

    @Test
    fun editingLoadsTheFormAndSavesChangesKeepingTheFavourite() {
        openEditorOfSeed()
        // The form is loaded from the seed: its one ingredient and step 2's text.
        field("名称").assert(hasText("鸡蛋"))
        field("第 2 步").assert(hasText("炒蛋"))
        field("菜名").performTextReplacement("西红柿炒蛋")
        rule.onNodeWithText("保存修改").performClick()
        waitGone("保存修改")
        val saved = runBlocking { db.dao().getRecipeById(recipeId)!! }
        // Saving the edit changes the name and leaves isFavorite true.
        assertEquals("西红柿炒蛋" to true, saved.name to saved.isFavorite)
        // Still three steps, so saving neither drops nor duplicates them.
        assertEquals(3, runBlocking { db.dao().getStepsForRecipeOnce(recipeId).size })
    }

    @Test
    fun deleteInEditModeAsksThenRemovesTheRecipe() {
        openEditorOfSeed()
        // The icon carries the description 删除; it opens a confirm dialog titled 删除菜谱.
        rule.onNodeWithContentDescription("删除").performClick()
        waitFor("删除菜谱")
        // The confirm button carries 删除 as text, so it is the only node matched by text.
        rule.onNodeWithText("删除").performClick()
        waitUntilIdleAnd { runBlocking { db.dao().getRecipeById(recipeId) == null } }
    }

    @Test
    fun aiGenerateSavesTheStandInsRecipe() {
        openEditor()
        field("菜名").performTextInput("酸辣汤")
        rule.onNodeWithText("用 AI 生成并保存菜谱").performClick()
        // Allows up to 10 s for the request to the AiStubServer and the insert.
        waitUntilIdleAnd(10_000) { recipe("酸辣汤").isNotEmpty() }
        // The editor closes once the ingredients and steps are saved too.
        waitGone("用 AI 生成并保存菜谱")
        // The stored category comes from the AI reply; the form's category was left untouched.
        assertEquals("汤类", recipe("酸辣汤").single().category)
    }
}
