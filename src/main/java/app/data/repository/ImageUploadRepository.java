/*
 * Declares one suspending upload that takes an image location and yields the uploaded image model.
 */
package app.data.repository;

import android.net.Uri;

import by.solrivo.domain.models.UploadedImage;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageUploadRepository {

    /**
     * The Uri must be non-null but the File may be null, so implementations must cope with a
     * missing file.
     */
    @Nullable
    Object uploadImage(@NotNull Uri uri, @Nullable File file, @NotNull Continuation<? super UploadedImage> continuation);
}
