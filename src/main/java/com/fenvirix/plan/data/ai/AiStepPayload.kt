/*
 * Serializable step holding description text, plus optional timer seconds and timer type.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.Serializable

@Serializable
data class AiStepPayload(
    val description: String,
    val timerSeconds: Int? = null,
    val timerType: String? = null,
)
