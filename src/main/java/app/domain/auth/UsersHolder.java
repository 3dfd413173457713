/*
 * Keeps the ProfileRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.ProfileRepository;

public final class UsersHolder {
  public final ProfileRepository usersGateway;

  public UsersHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }
}
