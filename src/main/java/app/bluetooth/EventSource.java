/*
 * Serves one shared SingleLiveEvent of strings as the AuthTokenSource token, and getToken returns
 * that same instance on every call.
 */
package app.bluetooth;

import app.binding.adapters.SingleLiveEvent;
import app.remote.api.AuthTokenSource;

public final class EventSource implements AuthTokenSource {
    public final SingleLiveEvent<String> event = new SingleLiveEvent<>();

    @Override
    public SingleLiveEvent<String> getToken() {
        return event;
    }
}
