package app.domain.auth;

import app.data.repository.ProfileRepository;

/**
 * Holds the ProfileRepository given at construction and adds no behaviour.
 */
public final class UsersInfoHolder {
  public final ProfileRepository usersGateway;

  public UsersInfoHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }

}
