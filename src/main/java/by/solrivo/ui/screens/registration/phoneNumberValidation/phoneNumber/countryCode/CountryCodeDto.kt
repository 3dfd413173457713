/*
 * Carries the selected CountryCode through a Bundle as a Parcelable generated by @Parcelize.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode

import android.os.Parcelable
import by.solrivo.domain.models.CountryCode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryCodeDto(val selectedCountryCode: CountryCode) : Parcelable
