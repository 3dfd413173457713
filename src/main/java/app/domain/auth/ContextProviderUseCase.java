/*
 * Keeps the Android Context given to the constructor in a public final field.
 */
package app.domain.auth;

import android.content.Context;

public final class ContextProviderUseCase {
    public final Context context;

    public ContextProviderUseCase(Context context) {
        this.context = context;
    }

}
