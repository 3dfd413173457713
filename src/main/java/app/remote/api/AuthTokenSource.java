/*
 * Exposes the access token as a SingleLiveEvent of String for observers.
 */
package app.remote.api;

import app.binding.adapters.SingleLiveEvent;

public interface AuthTokenSource {
    SingleLiveEvent<String> getToken();
}
