/*
 * Maps an AiStepPayload to and from any kotlinx.serialization format as a structure of three
 * elements: description, timerSeconds and timerType. The descriptor fixes each element's index,
 * childSerializers lists the element serializers in that same order, and deserialize switches on
 * those indices, so all three must be changed together. Decoding reads elements until the decoder
 * reports the end, then hands the collected values and a bitmask of the keys it saw to the
 * AiStepPayload constructor. Encoding delegates the field writes to AiStepPayload.write$Self.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Encoder

object AiStepPayloadSerializer : GeneratedSerializer<AiStepPayload> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvirix.plan.data.ai.AiStepPayload", this, 3).apply {
            // Only description is marked required, so either timer key may be missing from the
            // input.
            addElement("description", isOptional = false)
            addElement("timerSeconds", isOptional = true)
            addElement("timerType", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            IntSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): AiStepPayload {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        var description: String? = null
        // Each element index has one bit: 0x1 for description, 0x2 for timerSeconds and 0x4 for
        // timerType. Input with only description and timerSeconds gives 0x1 or 0x2 = 3.
        var fieldsPresent = 0
        var isInlineable = true
        var timerSeconds: Int? = null
        var timerType: String? = null

        while (isInlineable) {
            when (val index = composite.decodeElementIndex(descriptor0)) {
                -1 -> isInlineable = false
                0 -> {
                    description = composite.decodeStringElement(descriptor0, 0)
                    fieldsPresent = fieldsPresent or 0x1
                }
                1 -> {
                    // The current value is passed in as the previous one, so a repeated key
                    // reaches the serializer together with what was already read.
                    timerSeconds = composite.decodeNullableSerializableElement(descriptor0, 1, IntSerializer, timerSeconds)
                    fieldsPresent = fieldsPresent or 0x2
                }
                2 -> {
                    timerType = composite.decodeNullableSerializableElement(descriptor0, 2, StringSerializer, timerType)
                    fieldsPresent = fieldsPresent or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor0)
        // A key that never appeared leaves its variable null and its bit clear.
        return AiStepPayload(fieldsPresent, description, timerSeconds, timerType, null)
    }

    override fun serialize(
        encoder: Encoder,
        `value`: AiStepPayload,
    ) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)
        AiStepPayload.`write$Self`(value, composite, descriptor0)
        composite.endStructure(descriptor0)
    }
}
