/*
 * A star count with an optional comment; equality compares both.
 */
package by.solrivo.domain.models

data class Rating(
    val starsCount: Int,
    val comment: String?
)
