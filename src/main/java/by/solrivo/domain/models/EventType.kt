/*
 * Three constants; values() and ordinal follow this declaration order.
 */
package by.solrivo.domain.models

/**
 * EventModel parcels the constant name, so renaming a constant breaks older parcels.
 */
enum class EventType {
    ALERT,
    NEWS,
    OTHER
}
