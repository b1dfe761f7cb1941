/*
 * Maps a ChatRequest to and from a kotlinx.serialization format as a structure of model, messages
 * and temperature at indices 0 to 2. The messages element uses the serializer that ChatRequest
 * keeps at index 1 of its shared $childSerializers array. Both childSerializers and deserialize
 * read that array, so its order must stay aligned with the descriptor. Decoding records a presence
 * bit per key and passes the values and the bitmask to the ChatRequest constructor. Encoding
 * delegates to ChatRequest.write$Self.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.Encoder

object ChatRequestSerializer : GeneratedSerializer<ChatRequest> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvirix.plan.data.ai.ChatRequest", this, 3).apply {
            addElement("model", isOptional = false)
            addElement("messages", isOptional = false)
            // Only temperature may be left out of the input.
            addElement("temperature", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ChatRequest.`$childSerializers`

        // The order matches the descriptor indices: the model string, the messages list
        // serializer, then the temperature double.
        return arrayOf(
            StringSerializer,
            childSerializers[1],
            DoubleSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ChatRequest {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        val childSerializers = ChatRequest.`$childSerializers`
        var fieldsPresent = 0
        var isInlineable = true
        var model: String? = null
        var messages: List<ChatMessage>? = null
        // A Double cannot be null, so 0.0 fills the slot until a temperature key is read. The 0x4
        // bit, not this value, shows whether the key was present.
        var temperature = 0.0

        while (isInlineable) {
            when (val index = composite.decodeElementIndex(descriptor0)) {
                -1 -> isInlineable = false
                0 -> {
                    model = composite.decodeStringElement(descriptor0, 0)
                    fieldsPresent = fieldsPresent or 0x1
                }
                1 -> {
                    messages =
                        composite.decodeSerializableElement(descriptor0, 1, childSerializers[1], messages) as List<ChatMessage>
                    fieldsPresent = fieldsPresent or 0x2
                }
                2 -> {
                    temperature = composite.decodeDoubleElement(descriptor0, 2)
                    fieldsPresent = fieldsPresent or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor0)
        // Input with model and messages but no temperature arrives here with bitmask 0x1 or 0x2 =
        // 3 and temperature 0.0.
        return ChatRequest(fieldsPresent, model, messages, temperature, null)
    }

    override fun serialize(
        encoder: Encoder,
        `value`: ChatRequest,
    ) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)
        ChatRequest.`write$Self`(value, composite, descriptor0)
        composite.endStructure(descriptor0)
    }
}
