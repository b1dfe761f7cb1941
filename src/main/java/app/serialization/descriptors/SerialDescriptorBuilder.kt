package app.serialization.descriptors

/**
 * Builder that collects the elements of a descriptor.
 *
 * Descriptor elements are added via [element] method in a sequential manner,
 * for the correct descriptor building parameters should be passed in-order.
 */
public class SerialDescriptorBuilder(public val serialName: String) {
    /**
     * The four lists below are parallel: index i in each list describes the same element.
     */
    public val elementNameSet: HashSet<String> = HashSet()
    public val elementNames = ArrayList<String>()
    public val elementDescriptors = ArrayList<SerialDescriptor>()
    public val elementAnnotations = ArrayList<List<Annotation>>()
    public val elementOptionals = ArrayList<Boolean>()

    /**
     * Adds an next element to the [SerialDescriptor] under construction with given
     * [elementName], [descriptor], [annotations] and [isOptional] flag.
     * @throws IllegalArgumentException if [elementName] was already added
     */
    public fun element(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false
    ) {
        // The duplicate check runs before any list grows, so a rejected name leaves all four lists
        // the same length.
        require(elementNameSet.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionals.add(isOptional)
    }
}
