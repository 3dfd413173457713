package app.domain.auth;

import app.data.repository.ProfileRepository;

/**
 * Holds the ProfileRepository given at construction and adds no behaviour.
 */
public final class UserAccountHolder {
  public final ProfileRepository usersGateway;

  public UserAccountHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }
}
