package app.domain.auth;

import app.data.repository.ImageUploadRepository;

/**
 * Holds the ImageUploadRepository given at construction and adds no behaviour.
 */
public final class ImagesHolder {
  public final ImageUploadRepository imagesGateway;

  public ImagesHolder(ImageUploadRepository imagesGateway) {
    this.imagesGateway = imagesGateway;
  }
}
