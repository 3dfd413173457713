/*
 * Holds the country repository it is given and performs no work of its own.
 */
package app.domain.auth;

import app.data.repository.CountryRepository;

public final class CountriesUseCase {
    public final CountryRepository countriesGateway;

    public CountriesUseCase(CountryRepository countriesGateway) {
        this.countriesGateway = countriesGateway;
    }
}
