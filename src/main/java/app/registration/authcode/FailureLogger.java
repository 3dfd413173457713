/*
 * Shared failure listener whose callback ignores the exception, so task failures have no effect
 * here.
 */
package app.registration.authcode;

public final class FailureLogger implements com.google.android.gms.tasks.OnFailureListener {
    public static final FailureLogger INSTANCE = new FailureLogger();

    @Override
    public final void onFailure(Exception exception) {
    }
}
