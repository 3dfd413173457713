/*
 * Keeps the AuthTokenSource given at construction in a public final field.
 */
package app.domain.auth;

import app.remote.api.AuthTokenSource;

public final class SmsHolder {
  public final AuthTokenSource source;

  public SmsHolder(AuthTokenSource smsDataSource) {
    this.source = smsDataSource;
  }
}
