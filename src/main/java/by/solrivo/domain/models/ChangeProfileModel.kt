/*
 * Profile data in which only first and last name must be given.
 */
package by.solrivo.domain.models

data class ChangeProfileModel(
        val inviteCode: String? = null,
        val firstName: String,
        val lastName: String,
        val email: String? = null,
        val birthDate: BirthDate? = null
)
