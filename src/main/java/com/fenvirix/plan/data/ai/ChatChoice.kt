/*
 * Serializable choice wrapping an optional message that is null when the JSON omits it.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.Serializable

@Serializable
data class ChatChoice(val message: ChatMessageContent? = null)
