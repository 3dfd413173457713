package app.profile.email;

import androidx.arch.core.util.Function;

import app.validation.ValidationResult;

/**
 * Returns true only for Valid. Invalid and any other result give false.
 */
public final class IsValidMapper<I, O> implements Function<ValidationResult, Boolean> {
    @Override
    public final Boolean apply(ValidationResult it) {
        return Boolean.valueOf(it instanceof ValidationResult.Valid);
    }
}
