/*
 * Keeps the ProfileRepository given at construction in a public final field named repository.
 */
package app.domain.auth;

import app.data.repository.ProfileRepository;

public final class UserSettingsHolder {
  public final ProfileRepository repository;

  public UserSettingsHolder(ProfileRepository usersGateway) {
    this.repository = usersGateway;
  }
}
