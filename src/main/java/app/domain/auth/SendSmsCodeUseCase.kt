package app.domain.auth

import app.data.repository.ProfileRepository
import by.solrivo.domain.models.PhoneNumber
import by.solrivo.domain.models.SmsValidInfo

/**
 * Example: "(29) 123-45-67" becomes "291234567", and input with no digits becomes an empty string.
 */
class SendSmsCodeUseCase(private val usersGateway: ProfileRepository) {

    // Only the digits of the local phone are sent.
    suspend fun requestSmsCode(number: PhoneNumber): SmsValidInfo =
        usersGateway.getSmsValidInfo(number.copy(localPhone = number.localPhone.replace("\\D".toRegex(), "")))
}
