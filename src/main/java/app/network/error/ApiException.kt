package app.network.error

/**
 * A server error whose reason code the data sources don't map to a typed error.
 */
class ApiException(
    val status: String,
    message: String? = null,
    val reasonCode: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
