/*
 * Glide listener that, when a load fails, puts back the drawable captured when the listener was
 * built.
 */
package app.base.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener of the placeholder load into imageView. If that load fails, the drawable the view
 * showed before stays.
 */
public final class PlaceholderRequestListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    /**
     * Captured at construction, so it is whatever the view showed before this request; if it is
     * null, the view is cleared on failure.
     */
    public final Drawable currentDrawable;

    public PlaceholderRequestListener(ImageView imageView, Drawable currentDrawable) {
        this.imageView = imageView;
        this.currentDrawable = currentDrawable;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        imageView.setImageDrawable(currentDrawable);
        // Returning true marks the failure handled, so Glide does not apply its own error handling
        // to the target.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false lets Glide set the new drawable as usual.
        return false;
    }
}
