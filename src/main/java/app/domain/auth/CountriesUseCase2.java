/*
 * Keeps the CountryRepository passed to the constructor in a public final field and adds no
 * operations.
 */
package app.domain.auth;

import app.data.repository.CountryRepository;

public final class CountriesUseCase2 {
    public final CountryRepository countriesGateway;

    public CountriesUseCase2(CountryRepository countriesGateway) {
        this.countriesGateway = countriesGateway;
    }

}
