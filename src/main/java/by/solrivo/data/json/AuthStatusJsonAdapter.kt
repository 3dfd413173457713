/*
 * Moshi adapter between the auth status string and AuthStatus. Unknown strings survive as Other,
 * so toJson gives back exactly what fromJson read.
 */
package by.solrivo.data.json

import by.solrivo.domain.models.AuthStatus

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class AuthStatusJsonAdapter() {
    @FromJson
    fun fromJson(authStatusString: String): AuthStatus {
        // Matching is exact and case-sensitive, so "Phone" becomes Other("Phone").
        return when (authStatusString) {
            "authenticated" -> AuthStatus.Authenticated
            "phone" -> AuthStatus.Phone
            else -> AuthStatus.Other(authStatus = authStatusString)
        }
    }

    @ToJson
    fun toJson(authStatus: AuthStatus): String = when (authStatus) {
        AuthStatus.Authenticated -> "authenticated"
        AuthStatus.Phone -> "phone"
        is AuthStatus.Other -> authStatus.authStatus
    }
}
