/*
 * Device id and token pair; device type defaults to android.
 */
package by.solrivo.domain.models

data class DeviceTokenModel(
    val deviceId: String,
    val deviceType: String = "android",
    val token: String
)
