/*
 * An observer that prints each emitted CountryCode to standard output with no line break between
 * values; one shared INSTANCE can serve every observation.
 */
package app.registration.phone2;

import by.solrivo.domain.models.CountryCode;

import androidx.lifecycle.Observer;

public final class CountryCodeLogger<T> implements Observer<T> {
    public static final CountryCodeLogger INSTANCE = new CountryCodeLogger();

    @Override
    public void onChanged(Object obj) {
        CountryCode countryCode = (CountryCode) obj;
        System.out.print(countryCode);
    }
}
