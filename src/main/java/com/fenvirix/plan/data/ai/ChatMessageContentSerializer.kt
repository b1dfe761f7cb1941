/*
 * Maps a ChatMessageContent to and from a kotlinx.serialization format as a structure with a
 * single element, content, which is marked optional. Decoding collects the content string and a
 * presence flag until the decoder signals the end, then passes both to the ChatMessageContent
 * constructor. Encoding delegates the field writes to ChatMessageContent.write$Self.
 * ChatChoiceSerializer uses this object for its message element.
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

object ChatMessageContentSerializer : GeneratedSerializer<ChatMessageContent> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvirix.plan.data.ai.ChatMessageContent", this, 1).apply {
            addElement("content", isOptional = true)
        }

    /**
     * The serializer is not wrapped in nullable, and content is read with decodeStringElement as a
     * plain string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): ChatMessageContent {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        var isInlineable = true
        var fieldsPresent = 0
        var content: String? = null

        while (isInlineable) {
            when (val index = composite.decodeElementIndex(descriptor0)) {
                -1 -> isInlineable = false
                0 -> {
                    content = composite.decodeStringElement(descriptor0, 0)
                    fieldsPresent = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor0)
        // When content is missing, it reaches the constructor as null with the flag still 0.
        return ChatMessageContent(
            fieldsPresent,
            content,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        `value`: ChatMessageContent,
    ) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)
        ChatMessageContent.`write$Self`(value, composite, descriptor0)
        composite.endStructure(descriptor0)
    }
}
