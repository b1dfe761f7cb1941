package com.fenvirix.plan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.common.ConfigHolder
import model.ThemeModeOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().putBoolean("onboarding_done", true).commit()
                base.evaluate()
            }
        }
    }.around(compose)

    private val settings get() = compose.activity.settingsRepository.settings.value

    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openSettings() {
        compose.onAllNodesWithText("设置")[0].performClick()
        waitFor("外观")
    }

    /** Whether the screen's background, at the right edge halfway down, is dark. */
    private fun backgroundIsDark(): Boolean {
        var dark = false
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            dark = ColorUtils.calculateLuminance(bitmap.getPixel(view.width - 3, view.height / 2)) < 0.3
        }
        return dark
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun darkThemeAppliesAtOnceAndAfterRestartAndSystemFollows() {
        openSettings()
        assertFalse(backgroundIsDark())
        compose.onNodeWithText("跟随系统").performClick()
        compose.onNodeWithText("深色").performClick()
        compose.waitForIdle()
        assertEquals(ThemeModeOption.DARK, settings.themeMode)
        assertTrue(backgroundIsDark())

        compose.activityRule.scenario.recreate()
        openSettings()
        assertTrue(backgroundIsDark())
        compose.onNodeWithText("深色").performClick()
        compose.onNodeWithText("跟随系统").performClick()
        compose.waitForIdle()
        assertFalse(backgroundIsDark())
    }

    @Test
    fun providerSetsItsBaseUrlAndModelUnlessCustomOnesAreSet() {
        openSettings()
        compose.onNodeWithText("OpenAI").performClick()
        compose.onNodeWithText("DeepSeek").performClick()
        compose.waitForIdle()
        assertEquals(Triple(ConfigHolder.DEEPSEEK, "https://api.deepseek.com/v1", "deepseek-chat"), Triple(settings.aiProvider, settings.customBaseUrl, settings.customModel))

        compose.onNode(hasSetTextAction() and hasText("自定义 Base URL", substring = true)).performTextReplacement("http://127.0.0.1:8080/v1")
        compose.onNode(hasSetTextAction() and hasText("API Key", substring = true)).performTextReplacement("sk-test")
        compose.onNodeWithText("DeepSeek").performClick()
        compose.onNodeWithText("通义千问").performClick()
        compose.waitForIdle()
        assertEquals(listOf(ConfigHolder.QWEN, "http://127.0.0.1:8080/v1", "qwen-turbo", "sk-test"), listOf(settings.aiProvider, settings.customBaseUrl, settings.customModel, settings.apiKey))
        compose.onNode(hasSetTextAction() and hasText("自定义模型", substring = true)).performTextReplacement("qwen-max")
        assertEquals("qwen-max", app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("ai_model", null))
    }

    @Test
    fun appInfoShowsThePackageVersion() {
        openSettings()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        compose.onNodeWithText("v$version · 让做饭像任务一样简单").assertExists()
    }
}
