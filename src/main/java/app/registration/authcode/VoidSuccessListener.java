/*
 * Shared success listener that accepts any result type and does nothing with the result.
 */
package app.registration.authcode;

public final class VoidSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public static final VoidSuccessListener INSTANCE = new VoidSuccessListener<>();

    @Override
    public void onSuccess(Object o) {
    }
}
