/*
 * Maps entered email text to an EmailState through validateEmail in AppExtensionsKt;
 * ChangeEmailViewModel applies it with Transformations.map.
 */
package app.profile.email;

import androidx.arch.core.util.Function;

import app.binding.adapters.AppExtensionsKt;
import app.validation.EmailState;

public final class EmailMapper<I, O> implements Function<String, EmailState> {
    @Override
    public final EmailState apply(String it) {
        return AppExtensionsKt.validateEmail(it);
    }
}
