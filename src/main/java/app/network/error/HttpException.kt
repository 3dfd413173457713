/*
 * Subclasses pass a string resource id; statusCode returns that id unless a subclass overrides the
 * open getter.
 */
package app.network.error

/**
 * Base of the app's typed server errors (app.error). defaultMessage is the string resource the UI
 * shows for the error; the status code of these errors is that resource id.
 */
open class HttpException(
    val defaultMessage: Int,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {
    open val statusCode: Int
        get() = defaultMessage
}
