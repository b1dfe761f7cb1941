/*
 * Tests app services without driving the UI: AppRepository settings, AiService requests against a
 * local AiStubServer, and the step timer's path from the cooking view model through TimerManager
 * and TimerService to notification, sound and vibration. Each test instance starts its own server,
 * and stop closes it after each test. The timer test takes TimerManager and AppRepository from the
 * app's generated component, so the player it inspects is the one the service works with.
 */
package com.fenvirix.plan

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Looper
import android.os.VibratorManager
import app.recipe.ui.CookingSessionViewModel
import app.recipe.ui.StartStepTimer
import app.timer.TimerManager
import com.fenvirix.plan.data.local.StepEntity
import com.fenvirix.plan.data.timer.TimerService
import component.ApplicationComponentImpl
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.AppRepository
import com.fenvirix.plan.data.ai.AiService
import kotlinx.coroutines.runBlocking
import model.ThemeModeOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AiStubServer

@RunWith(AndroidJUnit4::class)
class ServicesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = AiStubServer("test-key")

    @After
    fun stop() = server.close()

    @Test
    fun settingIsPushedToTheFlowAndKeptForANewRepository() {
        // setString must update the settings flow at once, as its value is read right after
        // without waiting.
        val repository = AppRepository(context)
        repository.setString("dark_mode", ThemeModeOption.DARK.name)
        assertEquals(ThemeModeOption.DARK, repository.settings.value.themeMode)
        // A new repository reads the stored value back, so the setting is kept beyond one
        // instance.
        assertEquals(ThemeModeOption.DARK, AppRepository(context).settings.value.themeMode)
    }

    @Test
    fun generateRecipeReturnsTheDishAskedForWithIngredientsAndSteps() {
        val repository = AppRepository(context)
        repository.setString("ai_base_url", server.baseUrl)
        repository.setString("ai_api_key", "test-key")
        // getOrThrow rethrows if the Result is a failure, so a failed request fails the test here.
        val generated = runBlocking { AiService(repository).generateRecipe("红烧排骨") }.getOrThrow()
        assertEquals("红烧排骨", generated.recipe.name)
        assertEquals("荤菜", generated.recipe.category)
        assertTrue(generated.ingredients.any { it.name == "红烧排骨" && it.unit == "克" })
        // Three steps, only the second with a 300 s timer.
        assertEquals(listOf(null, 300, null), generated.steps.map { it.timerSeconds })
    }

    @Test
    fun wrongKeyIsAFailureWithTheServersMessage() {
        val repository = AppRepository(context)
        repository.setString("ai_base_url", server.baseUrl)
        repository.setString("ai_api_key", "wrong-key")
        val result = runBlocking { AiService(repository).generateRecipe("红烧排骨") }
        // A rejected key yields a failure whose message holds the HTTP status and the server's
        // error text.
        assertEquals("AI 请求失败（HTTP 401）：Incorrect API key provided", result.exceptionOrNull()?.message)
    }

    @Test
    fun stepTimerCountsDownInTheNotificationThenChimesAndTheServiceStopsItself() {
        val app = context as CookingPlanApp
        val component = app.generatedComponent() as ApplicationComponentImpl
        val manager = component.timerManager.get() as TimerManager
        val viewModel = CookingSessionViewModel(app, ApplicationComponentImpl.appDao(component), component.settingsRepository.get() as AppRepository, manager)
        // Matches the recipeId of the step started below.
        viewModel.activeRecipeId = 1L
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Registers media info for the default notification sound with ShadowMediaPlayer, which
        // needs it to play that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, sound), ShadowMediaPlayer.MediaInfo(2000, 0))
        // Starts a 3 s timer for the step at index 0.
        StartStepTimer(viewModel, 0, StepEntity(recipeId = 1L, order = 1, description = "焯水", timerSeconds = 3)).invoke()
        // Builds the service from the intent that starting the timer queued; create() runs its
        // onCreate.
        val service = Robolectric.buildService(TimerService::class.java, shadowOf(app).nextStartedService).create().get()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val vibrator = shadowOf(context.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        val texts = mutableSetOf<String?>()
        // Polls for up to 6 s until some vibration is recorded, running the main looper and
        // recording notification 1001's text each pass.
        val deadline = System.currentTimeMillis() + 6000
        while (vibrator.milliseconds == 0L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            texts += notifications.getNotification(1001)?.extras?.getString(Notification.EXTRA_TEXT)
            Thread.sleep(20)
        }
        // One more idle so work queued after the chime runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // For a 3 s timer the texts with 00:02 and 00:01 left must both have been seen.
        assertTrue(texts.containsAll(listOf("焯水 00:02", "焯水 00:01")))
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(manager.player).state)
        assertEquals(300L, vibrator.milliseconds)
        // The service stops itself once the timer ends, and its notification is gone.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(notifications.getNotification(1001))
    }
}
