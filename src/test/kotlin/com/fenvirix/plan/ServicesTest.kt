package com.fenvirix.plan

import android.content.Context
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
        val repository = AppRepository(context)
        repository.setString("dark_mode", ThemeModeOption.DARK.name)
        assertEquals(ThemeModeOption.DARK, repository.settings.value.themeMode)
        assertEquals(ThemeModeOption.DARK, AppRepository(context).settings.value.themeMode)
    }

    @Test
    fun generateRecipeReturnsTheDishAskedForWithIngredientsAndSteps() {
        val repository = AppRepository(context)
        repository.setString("ai_base_url", server.baseUrl)
        repository.setString("ai_api_key", "test-key")
        val generated = runBlocking { AiService(repository).generateRecipe("红烧排骨") }.getOrThrow()
        assertEquals("红烧排骨", generated.recipe.name)
        assertEquals("荤菜", generated.recipe.category)
        assertTrue(generated.ingredients.any { it.name == "红烧排骨" && it.unit == "克" })
        assertEquals(listOf(null, 300, null), generated.steps.map { it.timerSeconds })
    }

    @Test
    fun wrongKeyIsAFailureWithTheServersMessage() {
        val repository = AppRepository(context)
        repository.setString("ai_base_url", server.baseUrl)
        repository.setString("ai_api_key", "wrong-key")
        val result = runBlocking { AiService(repository).generateRecipe("红烧排骨") }
        assertEquals("AI 请求失败（HTTP 401）：Incorrect API key provided", result.exceptionOrNull()?.message)
    }
}
