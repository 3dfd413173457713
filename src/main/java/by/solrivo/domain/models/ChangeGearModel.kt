/*
 * Holds a single integer gear value as an immutable data class.
 */
package by.solrivo.domain.models

data class ChangeGearModel(
    val gear: Int
)
