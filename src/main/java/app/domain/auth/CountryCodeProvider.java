/*
 * Exposes a fixed country code, "GE", whatever context is passed in.
 */
package app.domain.auth;

import android.content.Context;

public final class CountryCodeProvider {
  public final String countryCode;

  public CountryCodeProvider(Context context) {
    this.countryCode = "GE";
  }
}
