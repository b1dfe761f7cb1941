/*
 * Serializable request carrying a model name, the ordered messages and a temperature defaulting to
 * 0.7.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.Serializable

@Serializable
data class ChatRequest(
    val model: String,
    val messages: List<ChatMessage>,
    val temperature: Double = 0.7,
)
