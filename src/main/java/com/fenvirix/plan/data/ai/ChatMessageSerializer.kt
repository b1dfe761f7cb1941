/*
 * Maps a ChatMessage to and from a kotlinx.serialization format as a structure of two required
 * string elements, role at index 0 and content at index 1. Decoding accepts the keys in whatever
 * order the input gives them until the end signal, setting one bit per key seen. It then passes
 * both strings and the bitmask to the ChatMessage constructor. Encoding goes through
 * ChatMessage.write$Self. ChatRequest holds ChatMessage values in its messages list.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.Encoder

object ChatMessageSerializer : GeneratedSerializer<ChatMessage> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvirix.plan.data.ai.ChatMessage", this, 2).apply {
            addElement("role", isOptional = false)
            addElement("content", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): ChatMessage {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        var isInlineable = true
        // 0x1 marks role and 0x2 marks content. Input with both keys yields 3, and input with only
        // role yields 1.
        var fieldsPresent = 0
        var role: String? = null
        var content: String? = null

        while (isInlineable) {
            when (val index = composite.decodeElementIndex(descriptor0)) {
                -1 -> isInlineable = false
                0 -> {
                    role = composite.decodeStringElement(descriptor0, 0)
                    fieldsPresent = fieldsPresent or 0x1
                }
                1 -> {
                    content = composite.decodeStringElement(descriptor0, 1)
                    fieldsPresent = fieldsPresent or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor0)
        // A missing key leaves its string null, and the bitmask tells the constructor which keys
        // were absent.
        return ChatMessage(fieldsPresent, role, content, null)
    }

    override fun serialize(
        encoder: Encoder,
        `value`: ChatMessage,
    ) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)
        ChatMessage.`write$Self`(value, composite, descriptor0)
        composite.endStructure(descriptor0)
    }
}
