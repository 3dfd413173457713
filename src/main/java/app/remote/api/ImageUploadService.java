/*
 * Suspend upload that sends an image File to a url supplied by the caller and resumes with
 * UploadedImageJson.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.UploadedImageJson;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface ImageUploadService {

    Object uploadImage(
        String url,
        File imageFile,
        Continuation<? super UploadedImageJson> continuation
    );
}
