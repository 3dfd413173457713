package app.registration.authcode;

/**
 * Failure listener whose body is empty, so the exception is dropped.
 */
public final class FailureLogger implements b.h.a.b.n.e {
    public static final FailureLogger INSTANCE = new FailureLogger();

    @Override
    public final void e(Exception exception) {
    }
}
