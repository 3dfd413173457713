package app.di;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Every override casts the superclass result back to GlideRequest so that chained calls keep this
 * type. The cast throws ClassCastException if a different type comes back.
 */
public class GlideRequest<TranscodeType> extends b.e.a.h implements Cloneable {

    public GlideRequest(b.e.a.c_2 glide, b.e.a.i requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public b.e.a.r.a D(boolean val) {
        return (GlideRequest) super.D(val);
    }

    public GlideRequest<TranscodeType> placeholderResource(Integer resourceId) {
        return (GlideRequest) super.M(resourceId);
    }

    public GlideRequest<TranscodeType> applyOptions(b.e.a.r.a<?> options) {
        return (GlideRequest) super.F_2(options);
    }

    @Override
    public b.e.a.h F_2(b.e.a.r.a options) {
        return (GlideRequest) super.F_2(options);
    }

    /**
     * Returns this instead of the superclass result, so no cast is needed.
     */
    @Override
    public b.e.a.h E(b.e.a.r.d listener) {
        super.E(listener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> i(Drawable drawable) {
        return (GlideRequest) super.i(drawable);
    }

    /**
     * Stores the drawable as the model, as N and O do, and then also applies the options built
     * from b.e.a.n.u.k.a_4 through F_2.
     */
    @Override
    public b.e.a.h L(Drawable drawable) {
        T = drawable;
        W = true;

        return (GlideRequest) F_2(b.e.a.r.e.F(b.e.a.n.u.k.a_4));
    }

    /**
     * Goes to super.F_2 rather than super.a, the same path that applyOptions takes.
     */
    @Override
    public b.e.a.r.a a(b.e.a.r.a requestOptions) {
        return (GlideRequest) super.F_2(requestOptions);
    }

    /**
     * Returns a copy made by clone, already typed as GlideRequest.
     */
    @Override
    public b.e.a.r.a e_4() {
        return clone();
    }

    @Override
    public GlideRequest<TranscodeType> s(Drawable drawable) {
        return (GlideRequest) super.s(drawable);
    }

    @Override
    public b.e.a.r.a f(Class resourceClass) {
        return (GlideRequest) super.f(resourceClass);
    }

    @Override
    public b.e.a.r.a g(b.e.a.n.u.k diskCacheStrategy) {
        return (GlideRequest) super.g(diskCacheStrategy);
    }

    @Override
    public b.e.a.r.a h(b.e.a.n.w.c.m strategy) {
        return (GlideRequest) super.h(strategy);
    }

    @Override
    public b.e.a.r.a v(b.e.a.n.n option, Object value) {
        return (GlideRequest) super.v(option, value);
    }

    @Override
    public b.e.a.r.a w(b.e.a.n.m key) {
        return (GlideRequest) super.w(key);
    }

    @Override
    public b.e.a.r.a x(boolean val) {
        return (GlideRequest) super.x(val);
    }

    @Override
    public b.e.a.r.a t(b.e.a.f priority) {
        return (GlideRequest) super.t(priority);
    }

    @Override
    public b.e.a.r.a m() {
        return (GlideRequest) super.m();
    }

    @Override
    public b.e.a.r.a n() {
        return (GlideRequest) super.n();
    }

    @Override
    public b.e.a.r.a p() {
        return (GlideRequest) super.p();
    }

    @Override
    public b.e.a.r.a r(int overrideWidth, int overrideHeight) {
        return (GlideRequest) super.r(overrideWidth, overrideHeight);
    }

    @Override
    public b.e.a.h M(Integer resourceId) {
        return (GlideRequest) super.M(resourceId);
    }

    /**
     * Sets T and W here and returns this, without calling super.N.
     */
    @Override
    public b.e.a.h N(Object model) {
        T = model;
        W = true;
        return this;
    }

    @Override
    public b.e.a.h O(String model) {
        T = model;
        W = true;
        return this;
    }

    @Override
    public b.e.a.r.a y(b.e.a.n.s transformation) {
        return (GlideRequest) A(transformation, true);
    }
}
