/*
 * The registration flag, token and profile returned together; none of them is null.
 */
package by.solrivo.domain.models

data class RegistrationResult(
    val registered: Boolean,
    val token: String,
    val profile: Profile
)
