/*
 * Stores the Android Context given to the constructor in a public final field.
 */
package app.domain.auth;

import android.content.Context;

public final class ContextUseCase {
    public final Context context;

    public ContextUseCase(Context context) {
        this.context = context;
    }

}
