package app.domain.auth;

import app.data.repository.ProfileRepository;

/**
 * Holds the ProfileRepository given at construction and adds no behaviour.
 */
public final class UserProfileHolder {
  public final ProfileRepository usersGateway;

  public UserProfileHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }

}
