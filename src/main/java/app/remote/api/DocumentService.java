/*
 * Suspend file helpers. copyUriToFile takes a context string, a Uri and a target File and resumes
 * with a File, while deleteFile names its target by String.
 */
package app.remote.api;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DocumentService {

    Object copyUriToFile(
        String context,
        Uri uri,
        File file,
        Continuation<? super File> continuation
    );

    Object deleteFile(String file, Continuation<? super Unit> continuation);
}
