/*
 * Contract for a single suspending request that returns an untyped, possibly null result.
 */
package app.data.remote

/**
 * A source that requests a value; enabled defaults to true (AppExtensionsKt.requestWithDefaults).
 */
interface RemoteDataSource {
    suspend fun request(value: String, enabled: Boolean = true): Any?
}
