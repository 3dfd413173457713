/*
 * Carries a stop comment with coordinates, which default to 0.0 and stay mutable.
 */
package by.solrivo.domain.models

data class ForceStop(val comment: String, var latitude: Double = 0.0, var longitude: Double = 0.0)
