/*
 * Sends a recipe request to a chat-completions endpoint on the IO dispatcher and returns every
 * failure as a Result. generateRecipe resolves the key, URL and model from the current settings
 * and posts a system prompt that demands a JSON-only reply. parseRecipe strips code fences from
 * the first choice and maps the JSON onto a RecipeEntity with ingredient and step lists.
 */
package com.fenvirix.plan.data.ai

import app.settings.AppRepository
import com.fenvirix.plan.data.local.RecipeEntity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Asks the OpenAI-style chat-completions server from the settings (the custom base URL, else the
 * provider's) for a recipe and parses the reply into a [GeneratedRecipe].
 */
class AiService(val settingsRepository: AppRepository) {
    /**
     * ignoreUnknownKeys tolerates reply fields that the response and payload classes lack;
     * encodeDefaults also writes request fields left at their defaults.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Generates a recipe for [prompt] (a dish name or a wish); a missing key, an HTTP error or an unparsable reply is a failure with a message. */
    suspend fun generateRecipe(prompt: String): Result<GeneratedRecipe> = withContext(Dispatchers.IO) {
        runCatching {
            val settings = settingsRepository.settings.value
            // This throws inside runCatching, so a blank key becomes a failed Result carrying this
            // message rather than a crash.
            require(settings.apiKey.isNotBlank()) { "请先在设置中填写 API Key" }
            // Example: a base ending in "/v1/" becomes "/v1", so appending "/chat/completions"
            // gives no double slash.
            val baseUrl = settings.customBaseUrl.ifBlank { settings.aiProvider.baseUrl }.trimEnd('/')
            val request = ChatRequest(
                model = settings.customModel.ifBlank { settings.aiProvider.model },
                messages = listOf(ChatMessage("system", SYSTEM_PROMPT), ChatMessage("user", prompt)),
            )
            val connection = URL("$baseUrl/chat/completions").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.setRequestProperty("Authorization", "Bearer ${settings.apiKey}")
                connection.outputStream.use { it.write(json.encodeToString(ChatRequest.serializer(), request).toByteArray()) }
                val code = connection.responseCode
                if (code !in 200..299) {
                    val body = connection.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                    // Tries to read error.message from a JSON error body; if that path is absent
                    // or the body is not JSON, the raw body is shown instead.
                    val message = runCatching { json.parseToJsonElement(body).jsonObject["error"]!!.jsonObject["message"]!!.jsonPrimitive.content }
                    error("AI 请求失败（HTTP $code）：${message.getOrDefault(body)}")
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                // With no choices or a null content, the text is empty, and parseRecipe's decode
                // then fails.
                val content = json.decodeFromString(ChatResponse.serializer(), body).choices.firstOrNull()?.message?.content.orEmpty()
                parseRecipe(content)
            } finally {
                // Runs on success and on failure, releasing the connection before runCatching
                // returns.
                connection.disconnect()
            }
        }
    }

    /** Decodes the recipe JSON of a reply, with any ``` fences around it removed. */
    private fun parseRecipe(content: String): GeneratedRecipe {
        // Example: a reply wrapped in a ```json fence loses both fences; the json prefix is
        // removed first, so a plain ``` prefix is still handled.
        val text = content.trim().removePrefix("```json").removePrefix("```").removeSuffix("```").trim()
        val payload = runCatching { json.decodeFromString(AiRecipePayload.serializer(), text) }
            .getOrElse { throw IllegalStateException("AI 返回的内容无法解析为菜谱", it) }
        val recipe = RecipeEntity(
            name = payload.name,
            category = payload.category,
            description = payload.description,
            imageUri = "",
            servings = payload.servings,
            totalTime = payload.totalTime,
        )
        return GeneratedRecipe(recipe, payload.ingredients, payload.steps)
    }

    private companion object {
        const val SYSTEM_PROMPT = "你是一名厨师。根据用户给出的菜名或需求写一份家常菜谱，只回复一个 JSON 对象，不要其他文字。" +
            "格式：{\"name\":菜名,\"category\":荤菜/素菜/汤类/主食/凉菜/小吃/甜品之一,\"description\":一句话简介," +
            "\"servings\":人数,\"totalTime\":总分钟数,\"ingredients\":[{\"name\":\"\",\"quantity\":\"\",\"unit\":\"\"}]," +
            "\"steps\":[{\"description\":\"\",\"timerSeconds\":需要计时的秒数或null,\"timerType\":计时类型或null}]}"
    }
}
