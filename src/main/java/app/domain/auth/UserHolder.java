package app.domain.auth;

import app.data.repository.ProfileRepository;

/**
 * Holds the ProfileRepository given at construction and adds no behaviour.
 */
public final class UserHolder {
  public final ProfileRepository userGateway;

  public UserHolder(ProfileRepository userGateway) {
    this.userGateway = userGateway;
  }
}
