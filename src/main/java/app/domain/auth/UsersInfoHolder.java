package app.domain.auth;

import app.data.repository.ProfileRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds the ProfileRepository given at construction; invoke asks it to send the verification
 * e-mail again (the repository's logout is the call that posts users/{id}/email/verify).
 */
public final class UsersInfoHolder {
  public final ProfileRepository usersGateway;

  public UsersInfoHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }

  public final Object invoke(Continuation<? super Unit> continuation) {
    return usersGateway.logout(continuation);
  }
}
