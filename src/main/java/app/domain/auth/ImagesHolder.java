package app.domain.auth;

import android.net.Uri;
import app.data.repository.ImageUploadRepository;
import by.solrivo.domain.models.UploadedImage;
import java.io.File;
import kotlin.coroutines.Continuation;

/**
 * Holds the ImageUploadRepository given at construction and uploads images through it.
 */
public final class ImagesHolder {
  public final ImageUploadRepository imagesGateway;

  public ImagesHolder(ImageUploadRepository imagesGateway) {
    this.imagesGateway = imagesGateway;
  }

  /**
   * Kotlin suspend calling convention: resumes with the uploaded image.
   */
  public final Object uploadImage(Uri uri, File file, Continuation<? super UploadedImage> continuation) {
    return imagesGateway.uploadImage(uri, file, continuation);
  }
}
