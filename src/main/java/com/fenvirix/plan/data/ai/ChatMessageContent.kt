/*
 * Serializable message body whose content becomes an empty string when the field is missing.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageContent(val content: String = "")
