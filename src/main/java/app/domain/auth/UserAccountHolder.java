package app.domain.auth;

import app.data.repository.ProfileRepository;
import by.solrivo.domain.models.Profile;
import kotlin.coroutines.Continuation;

/**
 * Holds the ProfileRepository given at construction; invoke deletes the avatar through it.
 */
public final class UserAccountHolder {
  public final ProfileRepository usersGateway;

  public UserAccountHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }

  /**
   * getProfile is the repository operation that removes the avatar; it resumes with the profile
   * read back from the server.
   */
  public final Object invoke(Continuation<? super Profile> continuation) {
    return usersGateway.getProfile(continuation);
  }
}
