/*
 * Keeps country dialing codes in a local store. refresh downloads the list and saves it, and
 * getCountryCodes exposes the stored list as a flow of CountryCode values, so readers see new data
 * only after refresh writes it.
 */
package app.gateway

import app.data.repository.CountryRepository
import app.country.model.Country
import app.remote.api.CountryCodeService
import app.remote.api.DataSyncStore
import by.solrivo.domain.models.CountryCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CountriesGateway(
    private val countriesRemoteDataSource: CountryCodeService,
    private val countriesLocalDataSource: DataSyncStore
) : CountryRepository {

    override suspend fun getCountryCodes(): Flow<List<CountryCode>> =
        countriesLocalDataSource.observeItems().map { list ->
            list.map { element ->
                CountryCode(
                    name = element.name,
                    code = element.code,
                    cc = element.cc,
                    mask = element.mask
                )
            }
        }

    override suspend fun refresh() {
        val countries = countriesRemoteDataSource.getCountryCodes().map {
             // Country takes cc, code, name and mask by position, so this order must match its
             // constructor.
             Country(it.cc, it.code, it.name, it.mask)
        }
        countriesLocalDataSource.saveItems(countries)
    }

}
