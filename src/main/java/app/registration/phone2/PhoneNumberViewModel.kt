/*
 * Holds the phone-entry state for registration: the typed local number, the country list and the
 * selected country, plus derived validity and non-empty flags. On creation, while the list is
 * empty, it starts two coroutines. One refreshes the countries gateway and posts failures as an
 * error state. The other collects country codes into the list and picks the default country once.
 */
package app.registration.phone2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.domain.auth.CountriesUseCase
import app.domain.auth.CountriesUseCase2
import app.domain.auth.CountryCodeProvider
import app.domain.auth.SendSmsCodeUseCase
import by.solrivo.domain.models.CountryCode
import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeDto
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDto
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class PhoneNumberViewModel(
    private val getCountries: CountriesUseCase,
    private val updateCountries: CountriesUseCase2,
    private val getDefaultCountryCode: CountryCodeProvider,
    val requestAuthCodeBySms: SendSmsCodeUseCase
) : BaseViewModel() {

    val localPhoneNumber = MutableLiveData<String>()

    // '#' in the mask stands for any digit, every other character must match as it is
    val isPhoneNumberValid: LiveData<Boolean> = localPhoneNumber.map { number ->
        selectedCountry.value?.mask?.let { mask ->
            when {
                (mask.length != number.length) -> false
                else -> mask.indices.all { i ->
                    when (mask[i]) {
                        '#' -> number[i].isDigit()
                        else -> (number[i] == mask[i])
                    }
                }
            }
        } ?: true
    }

    /**
     * An empty string maps to false; until the number is first set, the mapped LiveData emits
     * nothing.
     */
    val isNotEmpty: LiveData<Boolean> = localPhoneNumber.map { it.length > 0 }

    val authCodeEvent = SingleLiveEvent<AuthCodeDto>()
    /**
     * Read-only view of the single-fire event that NextClickRoutine writes through authCodeEvent.
     */
    val authCode: LiveData<AuthCodeDto> = authCodeEvent

    /**
     * Starts as an empty list, so the init check below sees a non-null value.
     */
    val countries = MutableLiveData<List<CountryCode>>(mutableListOf())
    val selectedCountry = MutableLiveData<CountryCode>()

    val countryCodeEvent = SingleLiveEvent<CountryCodeDto>()
    val countryCode: LiveData<CountryCodeDto> = countryCodeEvent

    init {

        // The field initializer has just set the empty list, so both loads start on every
        // creation.
        if (countries.value!!.isEmpty()) {

            viewModelScope.launch {
                try {
                    updateCountries.countriesGateway.refresh()
                } catch (e: Throwable) {
                    mutableState.postValue(UiState.error(e))
                }
            }

            viewModelScope.launch {
                try {
                    val defaultCode = getDefaultCountryCode.countryCode
                    // Each emission replaces the list. The default country is set only while none
                    // is selected, so a later emission keeps an existing choice. find yields null
                    // when no entry matches the default code.
                    getCountries.countriesGateway.getCountryCodes()!!.collect { autoSelected ->
                        countries.value = autoSelected
                        if (selectedCountry.value == null) {
                            selectedCountry.value =
                                autoSelected.find { countryCode -> countryCode.cc == defaultCode }
                        }
                    }
                } catch (e: Throwable) {
                    // Collection errors are only logged, unlike refresh errors, which reach the UI
                    // state.
                    Timber.e(e)
                }
            }

        }

    }

}
