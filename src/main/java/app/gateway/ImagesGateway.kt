/*
 * Uploads an image picked by URI by copying it into a temporary file named uploadedImage.jpg,
 * sending that file with the stored refresh token, mapping the response to UploadedImage and then
 * deleting the temporary file.
 */
package app.gateway

import android.net.Uri
import app.data.repository.ImageUploadRepository
import app.remote.api.DocumentService
import app.remote.api.ImageUploadService
import app.remote.api.ProfileStorage
import by.solrivo.domain.models.UploadedImage
import java.io.File

class ImagesGateway(
    private val imagesDataSource : ImageUploadService,
    private val fileDataSource: DocumentService,
    private val sharedPreferenceDataSource : ProfileStorage
) : ImageUploadRepository {

    override suspend fun uploadImage(uri: Uri, file: File?): UploadedImage {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken()
        val newFile = fileDataSource.copyUriToFile("uploadedImage.jpg", uri, file)
        // The copy runs before the token check, so the temporary file already exists when a
        // missing refresh token leads to the error branch.
        if (refreshToken != null) {
            val uploadedImageJson = imagesDataSource.uploadImage(refreshToken, newFile)
            val uploadedImage = UploadedImage(
                uploadedImageJson.id,
                uploadedImageJson.name,
                uploadedImageJson.originalName,
                uploadedImageJson.path
            )
            // Deletion uses the same fixed name given to copyUriToFile and is reached only after
            // the upload call returns.
            fileDataSource.deleteFile("uploadedImage.jpg")
            return uploadedImage
        } else {
            // error throws IllegalStateException when no refresh token is stored.
            error("SharedPreference unknown state")
        }
    }
}
