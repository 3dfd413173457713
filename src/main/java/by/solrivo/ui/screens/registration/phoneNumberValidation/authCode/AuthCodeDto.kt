/*
 * Bundles a phone number with its SMS validation info as one Parcelable, so both travel together
 * through navigation arguments or any other Bundle.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation.authCode

import android.os.Parcel
import android.os.Parcelable
import by.solrivo.domain.models.PhoneNumber
import by.solrivo.domain.models.SmsValidInfo

data class AuthCodeDto(
    val phoneNumber: PhoneNumber,
    val smsValidInfo: SmsValidInfo
) : Parcelable {

    /**
     * createFromParcel reads the phone number first and the SMS info second, so these writes must
     * keep that order; the flags are not forwarded to either part.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        phoneNumber.writeToParcel(parcel, 0)
        smsValidInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthCodeDto> {
        override fun createFromParcel(parcel: Parcel): AuthCodeDto {
            return AuthCodeDto(
                PhoneNumber.CREATOR.createFromParcel(parcel),
                SmsValidInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AuthCodeDto?> {
            return arrayOfNulls(size)
        }
    }
}
