/*
 * Immutable SerialDescriptor built from a SerialDescriptorBuilder. The constructor copies the
 * builder's parallel element lists into arrays indexed by element position and adds a
 * name-to-index map for reverse lookup. The per-index getters read straight from those arrays, so
 * indices must lie in 0 until the element count. Equality and hashing use the serial name, the
 * type parameters and the element shapes.
 */
package app.serialization.descriptors

import app.serialization.kinds.SerialKind
import app.serialization.modules.DescriptorExtension
import app.serialization.modules.toDescriptorArray

class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder
) : SerialDescriptor, DescriptorExtension {

    private val elementNameSet = builder.elementNames.toCollection(HashSet())

    override val serialNames: Set<String> get() = elementNameSet

    val elementNames = builder.elementNames.toTypedArray()

    override val annotations: List<Annotation>
        get() = emptyList()

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    val elementDescriptors = toDescriptorArray(builder.elementDescriptors)
    private val elementAnnotations = builder.elementAnnotations.toTypedArray()
    private val elementOptionals = builder.elementOptionals.toBooleanArray()
    /**
     * associate keeps the last index if a name occurs twice, but the builder's element() already
     * rejects duplicate names.
     */
    private val elementIndices: Map<String, Int> =
        elementNames.withIndex().associate { it.value to it.index }
    private val typeParameters = toDescriptorArray(typeParameters)
    /**
     * Computed once, on the first hashCode call. It uses only serialName and the type parameters,
     * which equals also compares, so equal descriptors get equal hashes.
     */
    private val hashCodeLazy = lazy { 31 * serialName.hashCode() + this.typeParameters.contentHashCode() }

    override fun getElementIndex(name: String): Int {
        // An unknown name returns -3 instead of throwing.
        return elementIndices[name] ?: -3
    }

    override fun getElementName(index: Int): String {
        return elementNames[index]
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }

    override fun isElementOptional(index: Int): Boolean {
        return elementOptionals[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.serialName) return false
        if (!typeParameters.contentEquals(other.typeParameters)) return false

        if (elementsCount != other.elementsCount) return false
        // Elements are compared only by the serial name and kind of their descriptors. Element
        // names, annotations and optional flags are not compared.
        for (index in 0 until elementsCount) {
            if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
            if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    override fun toString(): String {
        return (0 until elementsCount).joinToString(", ", prefix = "$serialName(", postfix = ")") { i ->
            "${getElementName(i)}: ${getElementDescriptor(i).serialName}"
        }
    }
}
