package app.serialization.errors

/**
 * Exception indicating that the properties listed in [missingFields]
 * were not found during decoding.
 * Subclass of [SerializationException].
 */
public class MissingFieldsException(
    /**
     * List of names of the fields which were not encountered during decoding
     */
    public val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerializationException(message, cause)
