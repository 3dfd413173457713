package app.registration.authcode;

/**
 * Success listener that does nothing with the result.
 */
public final class VoidSuccessListener<TResult> implements b.h.a.b.n.f {
    public static final VoidSuccessListener INSTANCE = new VoidSuccessListener<>();

    @Override
    public void c(Object o) {
    }
}
