/*
 * Checks that MainActivity starts through the generated dependency graph, that the bottom bar
 * switches screens, and that a recipe opens and back returns home. The rule chain stores
 * onboarding_done before the compose rule launches the activity, so every test begins on the home
 * screen. The recipe test writes a row through the graph's DAO and waits for it to appear in the
 * UI.
 */
package com.fenvirix.plan

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvirix.plan.data.local.RecipeEntity
import component.ActivityComponentImpl
import kotlinx.coroutines.runBlocking
import component.ApplicationComponentImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.annotation.Config

/** Start, the graph and the root: tabs and the theme mode, past the onboarding. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Marks the onboarding done before the activity starts. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // commit() writes synchronously, so the flag is stored before base.evaluate
                // launches the activity.
                ApplicationProvider.getApplicationContext<CookingPlanApp>()
                    .getSharedPreferences("settings", 0).edit().putBoolean("onboarding_done", true).commit()
                base.evaluate()
            }
        }
    }).around(compose)

    @Test
    fun startsThroughTheAppAndTheGraph() {
        val activity = compose.activity
        val app = activity.application as CookingPlanApp
        val graph = app.generatedComponent() as ApplicationComponentImpl
        assertTrue(activity.injected)
        assertTrue(activity.generatedComponent() is ActivityComponentImpl)
        // The very same instance must reach the activity, so the repository is shared between the
        // app graph and the activity.
        assertSame(graph.settingsRepository.get(), activity.settingsRepository)
        compose.onNodeWithText("料理计划").assertExists()
    }

    @Test
    fun bottomBarOpensEachTopLevelScreen() {
        // Each pair is a tab label and a text expected on its screen; ending on 首页 also checks the
        // way back home.
        for ((tab, shown) in listOf("计划" to "一周三餐排好，下厨更轻松", "购物" to "采购篮", "收藏" to "常做菜单", "设置" to "主题模式", "首页" to "料理计划")) {
            compose.onNodeWithText(tab).performClick()
            compose.onNodeWithText(shown).assertExists()
        }
    }

    @Test
    fun recipeOpensWithItsIdAndBackReturns() {
        val graph = compose.activity.application.let { (it as CookingPlanApp).generatedComponent() as ApplicationComponentImpl }
        // Inserted straight through the DAO, so the row reaches the home list asynchronously,
        // hence the wait below.
        runBlocking { ApplicationComponentImpl.appDao(graph).insertRecipe(RecipeEntity(name = "番茄炒蛋", category = "素菜", description = "", imageUri = "", servings = 2, totalTime = 15)) }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("番茄炒蛋").fetchSemanticsNodes().isNotEmpty() }
        // The name can match more than one node, so the first is taken.
        compose.onAllNodesWithText("番茄炒蛋")[0].performClick()
        compose.waitForIdle()
        // The home title being gone shows that the detail screen replaced home.
        compose.onNodeWithText("料理计划").assertDoesNotExist()
        compose.onAllNodesWithText("番茄炒蛋")[0].assertExists()
        // The back press is sent on the UI thread; the home title must then be back.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("料理计划").assertExists()
    }
}
