package app.network.error

/**
 * The request failed on the way (an I/O error other than a missing host or a timeout).
 */
class AuthException : Exception()
