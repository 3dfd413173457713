package app.network.error

/**
 * The server could not be reached (unknown host).
 */
class NetworkException : Exception()
