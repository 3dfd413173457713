/*
 * Fixed map locations, each with latitude, longitude and camera zoom.
 */
package by.solrivo.domain.models

enum class Coords(
    val lat: Double,
    val lng: Double,
    val zoom: Float
) {
    TBILISI(41.720, 44.770, 10.5f)
}
