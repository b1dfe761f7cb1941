/*
 * Maps a ChatResponse to and from a kotlinx.serialization format as a structure with a single
 * optional element, choices, which is a list of ChatChoice. The list serializer comes from index 0
 * of ChatResponse's shared $childSerializers array, which both childSerializers and deserialize
 * read. Decoding stops at the decoder's end signal and passes the list, or null if the key was
 * absent, to the ChatResponse constructor along with a presence flag. Encoding goes through
 * ChatResponse.write$Self.
 */
package com.fenvirix.plan.data.ai

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder

object ChatResponseSerializer : GeneratedSerializer<ChatResponse> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvirix.plan.data.ai.ChatResponse", this, 1).apply {
            addElement("choices", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ChatResponse.`$childSerializers`

        return arrayOf(childSerializers[0])
    }

    override fun deserialize(decoder: Decoder): ChatResponse {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        val childSerializers = ChatResponse.`$childSerializers`
        var isInlineable = true
        var fieldsPresent = 0
        var choices: List<ChatChoice>? = null

        while (isInlineable) {
            when (val index = composite.decodeElementIndex(descriptor0)) {
                -1 -> isInlineable = false
                0 -> {
                    choices =
                        composite.decodeSerializableElement(descriptor0, 0, childSerializers[0], choices) as List<ChatChoice>
                    // There is only one element, so the flag is set to 1 directly.
                    fieldsPresent = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor0)
        return ChatResponse(
            fieldsPresent,
            choices,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        `value`: ChatResponse,
    ) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)
        // Every serializer in this package follows the same sequence: beginStructure, then
        // write$Self, then endStructure.
        ChatResponse.`write$Self`(value, composite, descriptor0)
        composite.endStructure(descriptor0)
    }
}
