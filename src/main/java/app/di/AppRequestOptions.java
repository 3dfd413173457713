/*
 * Subclasses Glide's RequestOptions so that each chained option call returns AppRequestOptions
 * instead of the base type. Every method delegates to the same-named super method and casts the
 * result. The casts hold because Glide's option methods return either this object or a clone of
 * it, and a clone keeps the runtime class. Callers can therefore chain calls such as placeholder,
 * override and diskCacheStrategy without casting.
 */
package app.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override // BaseRequestOptions
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Makes the same super.apply call as apply below, under a name that overrides nothing; both
     * return the merged options typed as AppRequestOptions.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions clone() {
        // clone goes through BaseRequestOptions.clone rather than Object.clone.
        return (AppRequestOptions) super.clone();
    }

    @Override // BaseRequestOptions
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override // BaseRequestOptions
    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions error(Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions lock() {
        // After lock, Glide rejects further changes unless autoClone is also set, so lock belongs
        // after the last option call in a chain.
        return (AppRequestOptions) super.lock();
    }

    @Override // BaseRequestOptions
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override // BaseRequestOptions
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override // BaseRequestOptions
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override // BaseRequestOptions
    public AppRequestOptions override(int width, int height) {
        // width and height go to Glide unchanged; no bounds are checked here.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override // BaseRequestOptions
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override // BaseRequestOptions
    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }
}
