package app.di;

import android.graphics.drawable.Drawable;

/**
 * Every override casts the superclass result to AppRequestOptions. The cast throws
 * ClassCastException if a superclass method ever returns an object of another class.
 */
public final class AppRequestOptions extends b.e.a.r.e implements Cloneable {
    @Override // b.e.a.r.a
    public b.e.a.r.a D(boolean flag) {
        return (AppRequestOptions) super.D(flag);
    }

    /**
     * Does the same as a(options), under a separate name that returns AppRequestOptions.
     */
    public AppRequestOptions applyOptions(b.e.a.r.a<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public Object clone() {
        // clone goes through e_4 rather than Object.clone.
        return (AppRequestOptions) super.e_4();
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a e_4() {
        return (AppRequestOptions) super.e_4();
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a a(b.e.a.r.a options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a g(b.e.a.n.u.k strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a h(b.e.a.n.w.c.m strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a i(Drawable drawable) {
        return (AppRequestOptions) super.i(drawable);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a l() {
        // Sets H directly and returns this without calling super.l().
        this.H = true;
        return this;
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a p() {
        return (AppRequestOptions) super.p();
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a r(int width, int height) {
        return (AppRequestOptions) super.r(width, height);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a s(Drawable drawable) {
        return (AppRequestOptions) super.s(drawable);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a t(b.e.a.f priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a v(b.e.a.n.n option, Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a w(b.e.a.n.m key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a x(boolean flag) {
        return (AppRequestOptions) super.x(flag);
    }

    @Override // b.e.a.r.a
    public b.e.a.r.a y(b.e.a.n.s transformation) {
        // Goes through A with true rather than through super.y.
        return (AppRequestOptions) A(transformation, true);
    }
}
