package app.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for the class, as the data sources build it for error bodies.
 */
fun <T> getAdapter(type: Class<T>): JsonAdapter<T> = Moshi.Builder().build().adapter(type)
