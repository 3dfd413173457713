package by.solrivo.domain.models

/**
 * Sent as the request body as it is, so starsCount is also the JSON key.
 */
data class RatingModel(
    val starsCount: Int
)
