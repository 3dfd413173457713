package app.domain.auth;

import app.data.repository.ProfileRepository;
import by.solrivo.domain.models.ChangeEmailModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds the ProfileRepository given at construction; invoke changes the e-mail through it.
 */
public final class UserHolder {
  public final ProfileRepository userGateway;

  public UserHolder(ProfileRepository userGateway) {
    this.userGateway = userGateway;
  }

  public final Object invoke(ChangeEmailModel changeEmailModel, Continuation<? super Unit> continuation) {
    return userGateway.changeEmail(changeEmailModel, continuation);
  }
}
