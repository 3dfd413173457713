/*
 * Promotion kinds. Only OTHER's string differs from its name.
 */
package by.solrivo.domain.models

enum class PromotionType(val promotionType: String) {
    RIDE_COUNT("RIDE_COUNT"),
    DURATION("DURATION"),
    SPENT_MONEY("SPENT_MONEY"),
    OTHER("other")
}
