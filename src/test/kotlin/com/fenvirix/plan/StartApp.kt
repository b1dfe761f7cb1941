/*
 * Launches the app against a local AiStubServer, prints the visible semantics tree and saves a PNG
 * of the window. The outer rule skips the run unless the system property start is "true", starts
 * the server, stores its base URL and key in the "settings" preferences, and only then lets the
 * compose rule launch MainActivity. The server stays up for the whole test and is stopped when the
 * use block ends. Native graphics mode makes view.draw produce real pixels for the screenshot.
 */
package com.fenvirix.plan

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.AiStubServer
import java.io.File

/**
 * Starts the real app (CookingPlanApp and MainActivity from the manifest) with the AI stand-in of
 * stubs/ as its custom base URL, prints what the screen shows and saves it to target/screenshots/.
 * Run: mvn -B test -Dtest=StartApp -Dstart=true (skipped without -Dstart=true).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // A false assumption marks the test skipped, not failed, so ordinary test runs
                // pass over it.
                assumeTrue(System.getProperty("start") == "true")
                // use stops the server after base.evaluate returns or throws.
                AiStubServer("stub-key").use { server ->
                    ApplicationProvider.getApplicationContext<CookingPlanApp>().getSharedPreferences("settings", 0).edit()
                        .putString("ai_base_url", server.baseUrl).putString("ai_api_key", "stub-key").commit()
                    println("AI stand-in at ${server.baseUrl}")
                    // The compose rule starts the activity inside this call, after the URL and key
                    // have been committed.
                    base.evaluate()
                }
            }
        }
    }).around(compose)

    @Test
    fun start() {
        // Lets the first composition settle before the tree is read.
        compose.waitForIdle()
        println("---- screen ----")
        // The unmerged tree keeps each child's text on its own line instead of folding it into its
        // parent.
        printNode(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode(), "")
        val view = compose.activity.window.decorView
        // The bitmap matches the decor view, whose size follows the configured 360×640 dp at
        // xhdpi.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    /** Prints each node's text and content description, indented by depth. */
    private fun printNode(node: SemanticsNode, indent: String) {
        // Combines the text list, any editable text and the content description; a missing
        // property adds nothing.
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (texts.isNotEmpty()) println(indent + texts.joinToString(" | "))
        // Children go one step deeper only below a node that printed, so nodes without text add no
        // indentation.
        node.children.forEach { printNode(it, if (texts.isEmpty()) indent else "$indent  ") }
    }
}
