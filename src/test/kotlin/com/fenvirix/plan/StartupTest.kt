/*
 * Checks that onboarding appears only until it is finished, and that the beginner guide opens from
 * home and closes with back. The rule seeds no preferences, so each test begins on the onboarding
 * screens and walks through them with finishOnboarding.
 */
package com.fenvirix.plan

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Start: onboarding on first launch only, and the beginner guide. */
@RunWith(AndroidJUnit4::class)
class StartupTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun finishOnboarding() {
        // Clicks "下一步" until it disappears; a page that kept this button would loop forever.
        while (rule.onAllNodesWithText("下一步").fetchSemanticsNodes().isNotEmpty()) {
            rule.onNodeWithText("下一步").performClick()
        }
        // The last page offers "开始使用" instead of "下一步".
        rule.onNodeWithText("开始使用").performClick()
    }

    @Test
    fun onboardingShowsOnFirstLaunchOnly() {
        rule.onNodeWithText("菜谱一本全收好").assertIsDisplayed()
        finishOnboarding()
        rule.onNodeWithText("新手指引").assertIsDisplayed()
        // Finishing onboarding must store the flag that later launches read.
        assertTrue(rule.activity.getSharedPreferences("settings", 0).getBoolean("onboarding_done", false))
        // A new activity reads the stored flag and goes straight to the app.
        rule.activityRule.scenario.recreate()
        // After recreation the home guide entry shows at once.
        rule.onNodeWithText("新手指引").assertIsDisplayed()
        // Zero matches confirm that onboarding was not shown again.
        rule.onAllNodesWithText("开始使用").assertCountEquals(0)
    }

    @Test
    fun guideOpensFromHomeAndBackReturns() {
        finishOnboarding()
        rule.onNodeWithText("新手指引").performClick()
        rule.onNodeWithText("萌新厨房指引").assertIsDisplayed()
        rule.onNodeWithText("常见名词").assertIsDisplayed()
        // Back from the guide returns to home, where the guide entry shows again.
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("新手指引").assertIsDisplayed()
    }
}
