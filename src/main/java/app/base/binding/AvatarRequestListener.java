/*
 * Glide listener for avatar loads that never consumes a callback, so Glide's normal handling
 * always follows.
 */
package app.base.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener of the avatar load into imageView. It leaves both outcomes to Glide, which shows the
 * avatar or the error drawable.
 */
public final class AvatarRequestListener implements RequestListener<Drawable> {
    public final ImageView imageView;

    public AvatarRequestListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false means unhandled, so Glide passes the failure to the target, which shows
        // any error drawable set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable into the target.
        return false;
    }
}
