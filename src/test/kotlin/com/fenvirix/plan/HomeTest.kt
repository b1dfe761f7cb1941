/*
 * Drives MainActivity under Robolectric on a tall screen, checking Home's grouping, search,
 * category tabs, hearts, delete, editor, cooking-now card, AI button and the favourites tab. A
 * RuleChain runs seed outside the compose rule. Before the activity starts, seed writes settings
 * preferences that point the AI at AiStubServer and inserts five recipes, recording their ids by
 * name. After the activity is gone, it closes the server and empties the tables. Tests find nodes
 * by visible text and content descriptions, wait with waitUntil because flows and navigation
 * update asynchronously, and check saved effects through the DAO.
 */
package com.fenvirix.plan

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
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
import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.AiStubServer

/** Home, its AI button and favourites, through MainActivity, with the AI stand-in on 127.0.0.1. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = AppDatabase.getInstance(context)
    private val dao = db.dao()
    /**
     * The key given here matches the one written to the preferences. The last AI test swaps in
     * another key to get an HTTP 401.
     */
    private val stub = AiStubServer("test-key")
    private val ids = mutableMapOf<String, Long>()

    /** Onboarding done, the AI pointed at the stand-in, five recipes (inserted out of order). */
    private val seed = object : ExternalResource() {
        override fun before() {
            // clear drops leftovers from earlier runs, and commit writes synchronously, so the
            // values are in place before MainActivity reads them.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear()
                .putBoolean("onboarding_done", true).putString("ai_base_url", stub.baseUrl)
                .putString("ai_model", "stub").putString("ai_api_key", "test-key").commit()
            // runBlocking lets the inserts finish before the compose rule launches the activity.
            runBlocking {
                // Only 红烧肉 is a favourite. The insertion order differs from the expected display
                // order, and 私房 is the category expected to sort last.
                listOf("拍黄瓜" to "素菜", "紫菜汤" to "汤类", "番茄炒蛋" to "素菜", "红烧肉" to "荤菜", "神秘菜" to "私房").forEach { (name, category) ->
                    ids[name] = dao.insertRecipe(RecipeEntity(name = name, category = category, description = "", imageUri = "", servings = 2, totalTime = 20, isFavorite = name == "红烧肉"))
                }
            }
        }

        override fun after() {
            stub.close()
            runBlocking(Dispatchers.IO) { db.clearAllTables() }
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * seed is the outer rule, so its before runs ahead of the activity launch and its after runs
     * once the activity is closed.
     */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(seed).around(rule)

    /**
     * waitUntil throws after 10 000 ms if the condition never holds.
     */
    private fun waitText(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun waitNoText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** Home's "新建菜谱" button is gone: another screen is open. */
    private fun waitHomeGone() =
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("新建菜谱").fetchSemanticsNodes().isEmpty() }

    /**
     * Returns the top edge of the first node with this text, and throws if no such node is
     * composed.
     */
    private fun top(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().first().boundsInRoot.top

    /**
     * Waits for the seeded list first. hasSetTextAction must match exactly one node, the search
     * field.
     */
    private fun search(text: String) {
        waitText("红烧肉")
        rule.onNode(hasSetTextAction()).performTextInput(text)
    }

    /** The search has narrowed the list to one card (one "更多" menu). */
    private fun waitOneCard() =
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("更多").fetchSemanticsNodes().size == 1 }

    /** The recipe card's heart (the bottom bar's "收藏" icon is a tab, not a button). */
    private val heart = hasContentDescription("收藏") and hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))

    private fun recipe(name: String) = runBlocking { dao.getRecipeById(ids.getValue(name)) }

    @Test
    fun recipesAreGroupedInCategoryOrderUnknownLastTiesByName() {
        waitText("神秘菜")
        // The h2000dp qualifier keeps all five cards composed, so each top can be read. If the
        // sorted tops equal this list, the cards appear in exactly this order.
        val order = listOf("红烧肉", "拍黄瓜", "番茄炒蛋", "紫菜汤", "神秘菜").map(::top)
        assertEquals(order.sorted(), order)
    }

    @Test
    fun searchNarrowsAndClearEmptiesIt() {
        // Among the seeded names, only 紫菜汤 contains 汤.
        search("汤")
        waitNoText("红烧肉")
        rule.onNodeWithText("紫菜汤").assertExists()
        rule.onNodeWithContentDescription("清空搜索").performClick()
        waitText("红烧肉")
    }

    @Test
    fun categoryTabFiltersWithCountsAndAllClears() {
        waitText("全部 5")
        // The tab labels carry counts: 5 recipes in all and 2 in 素菜.
        rule.onNodeWithText("素菜 2").performClick()
        waitNoText("红烧肉")
        rule.onNodeWithText("拍黄瓜").assertExists()
        rule.onNodeWithText("全部 5").performClick()
        waitText("红烧肉")
    }

    @Test
    fun heartTogglesTheFavourite() {
        search("番茄")
        waitOneCard()
        // The unmerged tree exposes the icon's description under its button. The search leaves one
        // card, so only one heart matches.
        rule.onNode(heart, useUnmergedTree = true).performClick()
        waitText("常做")
        assertTrue(recipe("番茄炒蛋")!!.isFavorite)
    }

    @Test
    fun deleteAsksThenRemoves() {
        search("番茄")
        waitOneCard()
        rule.onNodeWithContentDescription("更多").performClick()
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("确定删除「番茄炒蛋」吗？").assertExists()
        assertTrue(recipe("番茄炒蛋") != null)
        // The dialog's confirm button is also labelled 删除, and onNodeWithText needs a single
        // match, so the menu item must have closed by now.
        rule.onNodeWithText("删除").performClick()
        waitNoText("番茄炒蛋")
        assertEquals(null, recipe("番茄炒蛋"))
    }

    @Test
    fun tapOpensTheRecipe() {
        waitText("红烧肉")
        rule.onNodeWithText("红烧肉").performClick()
        waitHomeGone()
        rule.onAllNodesWithText("红烧肉").fetchSemanticsNodes().isNotEmpty().let(::assertTrue)
    }

    @Test
    fun plusOpensAnEmptyEditorAndMenuEditOpensTheRecipe() {
        waitText("红烧肉")
        rule.onNodeWithContentDescription("新建菜谱").performClick()
        waitText("用 AI 生成并保存菜谱")
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        search("番茄")
        waitOneCard()
        rule.onNodeWithContentDescription("更多").performClick()
        waitText("编辑")
        rule.onNodeWithText("编辑").performClick()
        waitHomeGone()
        rule.onNodeWithText("番茄炒蛋").assertExists()
        // The editor for an existing recipe does not show the AI generate button that the empty
        // editor showed.
        rule.onNodeWithText("用 AI 生成并保存菜谱").assertDoesNotExist()
    }

    @Test
    fun cookingNowCardShowsOpensAndRemoves() {
        waitText("红烧肉")
        rule.activity.settingsRepository.apply {
            // The preference is written directly. Pushing readSettings into settingsFlow makes
            // Home see it without a restart.
            preferences.edit().putLong("active_cooking_recipe_id", ids.getValue("红烧肉")).apply()
            settingsFlow.value = readSettings()
        }
        waitText("正在做")
        rule.onNodeWithText("点这里继续查看步骤和计时器", substring = true).performClick()
        waitHomeGone()
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitText("正在做")
        rule.onNodeWithContentDescription("移除正在做").performClick()
        waitNoText("正在做")
    }

    @Test
    fun aiButtonSavesAndOpensTheRecipeAndAWrongKeyShowsASnackbar() {
        search("酸辣土豆丝")
        rule.onNodeWithText("AI 补一版「酸辣土豆丝」").performClick()
        waitHomeGone()
        val saved = runBlocking { dao.getAllRecipes().first().single { it.name == "酸辣土豆丝" } }
        assertEquals(2, runBlocking { dao.getIngredientsForRecipeOnce(saved.id) }.size)
        // Step orders must run from 1 to n with no gaps, in the order the query returns them.
        assertEquals((1..runBlocking { dao.getStepsForRecipeOnce(saved.id) }.size).toList(), runBlocking { dao.getStepsForRecipeOnce(saved.id) }.map { it.order })
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // With the wrong key, the server's 401 reaches the UI as a snackbar message containing
        // "HTTP 401".
        rule.activity.settingsRepository.setString("ai_api_key", "wrong")
        search("汤圆")
        rule.onNodeWithText("AI 补一版「汤圆」").performClick()
        waitText("HTTP 401", substring = true)
    }

    @Test
    fun favouritesListOpenAndUnfavouriteClearsTheHeartOnHome() {
        waitText("红烧肉")
        rule.onNodeWithText("收藏").performClick()
        waitText("常做菜单")
        // Only favourites are listed, so the non-favourite 番茄炒蛋 is absent.
        rule.onNodeWithText("番茄炒蛋").assertDoesNotExist()
        rule.onNodeWithText("红烧肉").performClick()
        waitNoText("常做菜单")
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithContentDescription("取消收藏").performClick()
        waitNoText("红烧肉")
        rule.onNodeWithText("首页").performClick()
        waitText("红烧肉")
        // Home no longer shows the 常做 label once the favourite has been removed.
        rule.onNodeWithText("常做").assertDoesNotExist()
    }
}
