/*
 * Empty final class with only a no-argument constructor; it holds no state.
 */
package app.domain.auth;

public final class PlaceholderHolder {
    public PlaceholderHolder() {
    }
}
