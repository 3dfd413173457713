/*
 * Passes a profile change request to the ProfileRepository's updateProfile as a Kotlin suspend
 * call.
 */
package app.domain.auth;

import app.data.repository.ProfileRepository;
import by.solrivo.domain.models.ChangeProfileModel;
import by.solrivo.domain.models.Profile;
import kotlin.coroutines.Continuation;

/**
 * Holds the ProfileRepository given at construction; invoke saves profile changes through it.
 */
public final class UsersStatusHolder {
  public final ProfileRepository usersGateway;


  public UsersStatusHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }

  /**
   * Under the suspend convention this returns either the suspension marker or the updated Profile
   * at once.
   */
  public final Object invoke(ChangeProfileModel changeProfileModel, Continuation<? super Profile> continuation) {
    return usersGateway.updateProfile(changeProfileModel, continuation);
  }
}
