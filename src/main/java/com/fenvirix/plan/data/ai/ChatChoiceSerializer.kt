/*
 * Maps a ChatChoice to and from a kotlinx.serialization format as a structure with a single
 * optional element, message, whose contents are handled by ChatMessageContentSerializer. Decoding
 * loops over element indices until the end signal, keeps the message it read and a presence flag,
 * and passes both to the ChatChoice constructor. Encoding writes the fields through
 * ChatChoice.write$Self between beginStructure and endStructure.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Encoder

object ChatChoiceSerializer : GeneratedSerializer<ChatChoice> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvirix.plan.data.ai.ChatChoice", this, 1).apply {
            addElement("message", isOptional = true)
        }

    /**
     * The serializer is wrapped in nullable, so an explicit null message is accepted as well as an
     * object.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ChatMessageContentSerializer.nullable)

    override fun deserialize(decoder: Decoder): ChatChoice {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        var isInlineable = true
        var fieldsPresent = 0
        var message: ChatMessageContent? = null

        while (isInlineable) {
            when (val index = composite.decodeElementIndex(descriptor0)) {
                -1 -> isInlineable = false
                0 -> {
                    message = composite.decodeNullableSerializableElement(descriptor0, 0, ChatMessageContentSerializer, message)
                    // There is only one element, so the flag is set outright instead of or-ing in
                    // a bit. It stays 0 when message is absent.
                    fieldsPresent = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor0)
        return ChatChoice(
            fieldsPresent,
            message,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        `value`: ChatChoice,
    ) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)
        ChatChoice.`write$Self`(value, composite, descriptor0)
        composite.endStructure(descriptor0)
    }
}
