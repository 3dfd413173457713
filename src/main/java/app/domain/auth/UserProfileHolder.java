package app.domain.auth;

import android.net.Uri;
import app.data.repository.ProfileRepository;
import by.solrivo.domain.models.Profile;
import java.io.File;
import kotlin.coroutines.Continuation;

/**
 * Holds the ProfileRepository given at construction; invoke uploads a new avatar through it.
 */
public final class UserProfileHolder {
  public final ProfileRepository usersGateway;

  public UserProfileHolder(ProfileRepository usersGateway) {
    this.usersGateway = usersGateway;
  }

  /**
   * Kotlin suspend calling convention: resumes with the profile that carries the new avatar.
   */
  public final Object invoke(Uri uri, File file, Continuation<? super Profile> continuation) {
    return usersGateway.uploadAvatar(uri, file, continuation);
  }
}
