/*
 * Extends Glide's RequestManager so that it hands out GlideRequest builders and holds its request
 * options as AppRequestOptions. asDrawable and asBitmap go through the base RequestManager, which
 * builds requests by calling as, so overriding as is what gives them the GlideRequest type.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide,
                         Lifecycle lifecycle,
                         RequestManagerTreeNode requestManagerTreeNode,
                         Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public GlideRequest<Drawable> loadString(String value) {
        return (GlideRequest<Drawable>) asDrawable().load(value);
    }

    /**
     * Every request this manager builds is a GlideRequest. The casts in asDrawable, asBitmap and loadString depend
     * on this.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> cls) {
        return new GlideRequest<>(this.glide, this, cls, this.context);
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * Options that are already AppRequestOptions pass through unchanged. Anything else, null
     * included because it fails the instanceof test, is first applied onto a fresh
     * AppRequestOptions, so every value set through here reaches the base as that type.
     */
    @Override
    protected synchronized void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }
}
