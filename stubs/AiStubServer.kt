// A stand-in for the AI service, which can't be reached here: a small OpenAI-style
// chat-completions server on 127.0.0.1. It checks the request's shape and the bearer key it was
// given and answers a recipe JSON built from the dish named in the last user message; a wrong key
// gets 401. Runs and tests point the settings' custom base URL at [AiStubServer.baseUrl].
package stubs

import com.fenvirix.plan.data.ai.ChatRequest
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** Listens on 127.0.0.1 at [port] (0 = any free port) and answers only requests bearing [apiKey]. */
class AiStubServer(private val apiKey: String, port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/v1"

    init {
        server.createContext("/v1/chat/completions") { handle(it) }
        server.start()
    }

    private fun handle(exchange: HttpExchange) = try {
        val request = runCatching { Json.decodeFromString(ChatRequest.serializer(), exchange.requestBody.readBytes().decodeToString()) }.getOrNull()
        val dish = request?.messages?.lastOrNull { m -> m.role == "user" }?.content?.trim().orEmpty()
        when {
            exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey" -> reply(exchange, 401, error("Incorrect API key provided"))
            exchange.requestMethod != "POST" || request == null || request.model.isBlank() || dish.isEmpty() ->
                reply(exchange, 400, error("Expected a POST with model and a user message"))
            else -> reply(exchange, 200, buildJsonObject {
                put("id", "chatcmpl-stub")
                put("object", "chat.completion")
                put("model", request.model)
                putJsonArray("choices") {
                    addJsonObject {
                        put("index", 0)
                        putJsonObject("message") { put("role", "assistant"); put("content", "```json\n${recipe(dish)}\n```") }
                        put("finish_reason", "stop")
                    }
                }
            }.toString())
        }
    } finally {
        exchange.close()
    }

    private fun error(message: String) = buildJsonObject { putJsonObject("error") { put("message", message) } }.toString()

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A recipe for [dish], its category guessed from the name. */
    private fun recipe(dish: String) = buildJsonObject {
        put("name", dish)
        put("category", when {
            "汤" in dish -> "汤类"
            listOf("饭", "面", "粥", "饺").any { it in dish } -> "主食"
            listOf("拌", "凉").any { it in dish } -> "凉菜"
            listOf("糕", "甜", "布丁").any { it in dish } -> "甜品"
            listOf("串", "饼", "炸").any { it in dish } -> "小吃"
            listOf("肉", "鸡", "鱼", "虾", "牛", "排骨").any { it in dish } -> "荤菜"
            else -> "素菜"
        })
        put("description", "家常做法的$dish")
        put("servings", 2)
        put("totalTime", 25)
        putJsonArray("ingredients") {
            addJsonObject { put("name", dish); put("quantity", "300"); put("unit", "克") }
            addJsonObject { put("name", "盐"); put("quantity", "3"); put("unit", "克") }
        }
        putJsonArray("steps") {
            addJsonObject { put("description", "准备并切好$dish 的食材") }
            addJsonObject { put("description", "下锅烹制"); put("timerSeconds", 300); put("timerType", "炖煮") }
            addJsonObject { put("description", "加盐调味，出锅装盘") }
        }
    }.toString()

    override fun close() = server.stop(0)
}
