/*
 * Drives the shopping tab of MainActivity through Compose test actions and checks the Room rows
 * behind it. An outer rule resets the "settings" preferences and marks onboarding done before the
 * activity starts, and wipes every table once the activity rule has finished. Helpers add an item
 * through the dialog, tick a row's toggle, and poll up to ten seconds for text to appear or
 * vanish, because database writes reach the screen asynchronously. The single test checks each
 * step on screen and reads the DAO's flow before and after the clear is confirmed.
 */
package com.fenvirix.plan

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvirix.plan.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * The shopping list through MainActivity: add, tick, delete, clear the ticked ones. No size qualifier:
 * with one, Robolectric never idles with a text field in a dialog (robolectric#8460).
 */
@RunWith(AndroidJUnit4::class)
class ShoppingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = AppDatabase.getInstance(context)

    /**
     * Runs outside the activity rule, so before() happens ahead of launch and after() once the
     * activity is gone.
     */
    private val seed = object : ExternalResource() {
        override fun before() {
            // clear() drops settings left by earlier tests, and commit() writes synchronously so
            // the flag is stored before MainActivity reads it.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().putBoolean("onboarding_done", true).commit()
        }

        // Room refuses clearAllTables on the main thread, hence the IO dispatcher, and runBlocking
        // keeps the next test from starting before the tables are empty.
        override fun after() = runBlocking(Dispatchers.IO) { db.clearAllTables() }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(seed).around(rule)

    /**
     * waitUntil throws a timeout error if no node with this text shows up within 10 s.
     */
    private fun waitText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitNoText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * first() takes the flow's current emission, a one-off snapshot of the table.
     */
    private fun items() = runBlocking { db.dao().getAllShoppingItems().first() }

    /** Opens the add dialog and fills name, quantity and unit. */
    private fun add(name: String, quantity: String, unit: String) {
        rule.onNodeWithContentDescription("添加食材").performClick()
        // Each field is found by its label text together with being editable; an empty value types
        // nothing and leaves that field blank.
        listOf("名称" to name, "数量" to quantity, "单位" to unit).forEach { (label, value) ->
            rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        }
        rule.onNodeWithText("添加").performClick()
        // Blocks until the new row is on screen, so the next add or tick does not race the insert.
        waitText(name)
    }

    /** The tick box of the item's row. */
    private fun tick(name: String) = rule.onNode(
        SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState) and hasAnyAncestor(hasText(name)),
    ).performClick()

    @Test
    fun addTickDeleteAndClearTheTickedAfterConfirmation() {
        rule.onNodeWithText("购物").performClick()
        waitText("采购篮还是空的")
        add("鸡蛋", "6", "个")
        // Quantity and unit are shown joined, "6" and "个" giving "6个".
        rule.onNodeWithText("6个").assertExists()
        add("牛奶", "1", "盒")
        // Adds an item with blank quantity and unit; it is later deleted.
        add("葱", "", "")
        tick("鸡蛋")
        // Ticking 鸡蛋 makes the "已购" text appear, which proves the tick reached the screen.
        waitText("已购")
        // The delete button is the only button inside a row
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(hasClickAction() and hasText("葱"))).performClick()
        waitNoText("葱")
        rule.onNodeWithText("清除已购").performClick()
        // Only 鸡蛋 is ticked, so the dialog counts 1.
        rule.onNodeWithText("要清除 1 项已购食材吗？").assertExists()
        // Opening the dialog deletes nothing: 鸡蛋 and 牛奶 are still stored, while 葱 is already gone.
        assertEquals(2, items().size)
        rule.onNodeWithText("清除").performClick()
        waitNoText("鸡蛋")
        // After confirming, the ticked 鸡蛋 row is gone and only 牛奶 is left.
        assertEquals(listOf("牛奶"), items().map { it.name })
    }
}
