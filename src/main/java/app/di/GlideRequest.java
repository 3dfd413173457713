/*
 * Extends Glide's RequestBuilder so that each chained option call returns
 * GlideRequest<TranscodeType> rather than the base type, which keeps methods such as
 * placeholderResource and applyOptions reachable in a chain. Every override forwards to the
 * matching RequestBuilder method and casts the result back, and the casts rely on that method
 * returning this builder or a clone of it. Instances come from GlideRequests.as, so asDrawable,
 * asBitmap and loadString all yield this type.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * GlideRequests.as passes its own glide and context fields, with itself as the requestManager.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Cloning keeps the runtime class, so the copy is a GlideRequest and this cast succeeds.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean val) {
        return (GlideRequest) super.useAnimationPool(val);
    }

    /**
     * The Integer is unboxed to call placeholder(int), so a null resourceId throws
     * NullPointerException here.
     */
    public GlideRequest<TranscodeType> placeholderResource(Integer resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    public GlideRequest<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequest) super.apply(options);
    }

    /**
     * Unlike every other override here, the value super returns is dropped and this request itself
     * is returned, so the chain always continues on this object.
     */
    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    /**
     * Stores the drawable as the model, as load(Object) and load(String) do, and then also applies
     * DiskCacheStrategy.NONE.
     */
    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    /**
     * Goes to RequestBuilder's apply, the same path that applyOptions takes.
     */
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    /**
     * The type parameter Y ties the option to its value, so a mismatched pair is rejected at
     * compile time.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean val) {
        return (GlideRequest) super.skipMemoryCache(val);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    /**
     * Width and height go to RequestBuilder unchanged, and no check on them is made here.
     */
    @Override
    public GlideRequest<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequest) super.override(overrideWidth, overrideHeight);
    }

    /**
     * This takes the boxed Integer and passes it on as it is, unlike placeholderResource, which
     * unboxes its argument.
     */
    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    /**
     * Sets the model and returns this request.
     */
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * GlideRequests.loadString reaches this override through asDrawable.
     */
    @Override
    public GlideRequest<TranscodeType> load(String model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * The parameter type admits only Bitmap transformations, whatever TranscodeType is.
     */
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }
}
