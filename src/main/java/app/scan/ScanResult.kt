/*
 * Two parcelable scan outcomes, Ready and Empty, each a singleton object.
 */
package app.scan

import android.os.Parcelable

sealed class ScanResult : Parcelable {
    @kotlinx.parcelize.Parcelize
    object Ready : ScanResult()

    @kotlinx.parcelize.Parcelize
    object Empty : ScanResult()
}
