/*
 * Serializable response holding decoded choices, an empty list when the JSON omits them.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.Serializable

@Serializable
data class ChatResponse(val choices: List<ChatChoice> = emptyList())
