/*
 * Serializable chat message pairing a required role string with its content text.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(val role: String, val content: String)
