/*
 * Parcelable auth status with two fixed states, plus Other carrying any other status as text.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AuthStatus : Parcelable {

    object Authenticated : AuthStatus()

    object Phone : AuthStatus()

    data class Other(val authStatus: String) : AuthStatus()
}
