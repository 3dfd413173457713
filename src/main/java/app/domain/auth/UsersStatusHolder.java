package app.domain.auth;

import app.data.repository.ProfileRepository;

/**
 * Holds the ProfileRepository given at construction and adds no behaviour.
 */
public final class UsersStatusHolder {
  public final ProfileRepository usersGateway;


  public UsersStatusHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }

}
