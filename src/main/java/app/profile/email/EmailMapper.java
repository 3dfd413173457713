package app.profile.email;

import androidx.arch.core.util.Function;

import app.binding.adapters.AppExtensionsKt;
import app.validation.ValidationResult;

/**
 * Turns each email string from emailSource into a ValidationResult using validateEmail.
 */
public final class EmailMapper<I, O> implements Function<String, ValidationResult> {
    @Override
    public final ValidationResult apply(String it) {
        return AppExtensionsKt.validateEmail(it);
    }
}
