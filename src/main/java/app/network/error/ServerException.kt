package app.network.error

/**
 * The server refused the operation for lack of money on the balance; the UI offers a top-up.
 */
class ServerException : Exception()
