/*
 * Turns the country list streamed from the gateway, the search text and the filter mode into
 * picker items, each flagged when it matches the country handed in through the DTO. A list is
 * produced only while filterMode holds 3, and is null otherwise. Search and loading flags are
 * exposed separately for binding.
 */
package app.registration.countrycode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.binding.adapters.combineLiveData
import app.domain.auth.CountriesUseCase
import by.solrivo.domain.models.CountryCode
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDto
import kotlinx.coroutines.launch
import java.util.Locale

class CountryCodeViewModel(
    val countryCodeDto: CountryCodeDto,
    val getCountries: CountriesUseCase
) : ViewModel() {

    private val filterModeAll: Int = 3
    private val countries: MutableLiveData<List<CountryCode>> = MutableLiveData(ArrayList())
    private val selectedCountry = countryCodeDto.selectedCountryCode

    val searchText = MutableLiveData("")

    val hasSearchText: LiveData<Boolean> = searchText.map { it.isNotEmpty() }

    val filterMode = MutableLiveData<Int>()

    val itemsSource = SingleLiveEvent<Any>()

    val items: LiveData<Any> = itemsSource

    val filteredCountries: LiveData<List<CountryCodeItem>?> =
        combineLiveData(countries, searchText, filterMode) {
            return@combineLiveData if (filterMode.value == filterModeAll) {
                // An item counts as selected only when cc, code and name all match. countries
                // starts as an empty list, so this !! holds before the first emission.
                val countryItems = countries.value!!.map {
                    CountryCodeItem(
                        it,
                        selectedCountry.cc == it.cc && selectedCountry.code == it.code && selectedCountry.name == it.name
                    )
                }
                val filterString = searchText.value!!.lowercase(Locale.getDefault())

                // Case-insensitive substring match on any of the three fields, so an empty search
                // string matches every country.
                countryItems.filter {
                    it.countryCode.code.lowercase(Locale.getDefault()).contains(filterString)
                            || it.countryCode.name.lowercase(Locale.getDefault()).contains(filterString)
                            || it.countryCode.cc.lowercase(Locale.getDefault()).contains(filterString)
                }
                    .sortedBy { it.countryCode.code }
                    .sortedBy { it.countryCode.name }
                    .sortedBy { it.countryCode.cc }
            } else {
                null
            }
        }.distinctUntilChanged()

    val isLoading = MutableLiveData<Boolean>()

    val loadingState: LiveData<Boolean> = isLoading

    init {
        viewModelScope.launch {
            // Each emitted list replaces the whole country list and re-runs the filter. Collection
            // stops when viewModelScope is cancelled as the ViewModel is cleared.
            getCountries.countriesGateway.getCountryCodes()!!.collect {
                countries.value = it
            }
        }
    }
}
