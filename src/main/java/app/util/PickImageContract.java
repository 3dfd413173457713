/*
 * Wraps the system pick action as an ActivityResultContract that takes no input. createIntent
 * builds an ACTION_PICK on the external images collection, and parseResult turns the returned
 * intent into the chosen Uri.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

// Picks an image from the external media store and returns its Uri.
public final class PickImageContract extends ActivityResultContract<kotlin.Unit, Uri> {

    @Override
    public Intent createIntent(Context context, kotlin.Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Cancelled results and results without an intent yield null, so callers must handle a
        // null Uri.
        return (resultCode == Activity.RESULT_OK && intent != null) ? intent.getData() : null;
    }
}
