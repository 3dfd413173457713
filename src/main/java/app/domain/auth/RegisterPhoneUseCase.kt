package app.domain.auth

import app.data.repository.ProfileRepository
import by.solrivo.domain.models.PhoneNumber
import by.solrivo.domain.models.RegistrationResult

/**
 * The password passes through unchanged, and only localPhone is rewritten, e.g. "12-34" to "1234".
 */
class RegisterPhoneUseCase(private val usersGateway: ProfileRepository) {

    // Only the digits of the local phone are sent.
    suspend fun registerPhone(password: String, number: PhoneNumber): RegistrationResult =
        usersGateway.register(password, number.copy(localPhone = number.localPhone.replace("\\D".toRegex(), "")))
}
