package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequests extends b.e.a.i {

    public GlideRequests(b.e.a.c_2 glide,
                         b.e.a.o.h lifecycle,
                         b.e.a.o.m requestManagerTreeNode,
                         Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public GlideRequest<Drawable> loadString(String value) {
        return (GlideRequest<Drawable>) l().O(value);
    }

    /**
     * Every request this manager builds is a GlideRequest. The casts in l, k and loadString depend
     * on this.
     */
    @Override
    public b.e.a.h j(Class cls) {
        return new GlideRequest<>(this.p, this, cls, this.q);
    }

    @Override
    public b.e.a.h l() {
        return (GlideRequest<Drawable>) super.l();
    }

    @Override
    public b.e.a.h k() {
        return (GlideRequest<Bitmap>) j(Bitmap.class).F_2(b.e.a.i.o);
    }

    /**
     * Options that are not already AppRequestOptions are wrapped in a new one, so the superclass
     * only ever receives that type.
     */
    @Override
    public void q(b.e.a.r.e options) {
        if (options instanceof AppRequestOptions) {
            super.q(options);
        } else {
            super.q(new AppRequestOptions().applyOptions(options));
        }
    }
}
