/*
 * A single mutable field shared app-wide; each write replaces the previous pair.
 */
package app.logging

/**
 * The URL and start time (uptime millis) of the last request RequestHeaderInterceptor let through.
 */
object RequestTimestamps {
    @JvmField
    var timestamps: Pair<String, Long> = Pair("", 0L)
}
