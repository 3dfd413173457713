/*
 * Suspend call that fetches the list of country codes and takes no authorization string.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.CountryCodeJson;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CountryCodeService {

    Object getCountryCodes(Continuation<? super List<CountryCodeJson>> continuation);
}
