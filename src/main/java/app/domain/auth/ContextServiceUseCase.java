/*
 * Holds the Android Context passed in as a public final field, nothing more.
 */
package app.domain.auth;

import android.content.Context;

public final class ContextServiceUseCase {
    public final Context context;

    public ContextServiceUseCase(Context context) {
        this.context = context;
    }

}
