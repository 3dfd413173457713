/*
 * Reduces an EmailState to a Boolean: true only for Valid; Invalid, any other subtype and null all
 * give false.
 */
package app.profile.email;

import androidx.arch.core.util.Function;

import app.validation.EmailState;

public final class IsValidMapper<I, O> implements Function<EmailState, Boolean> {
    @Override
    public final Boolean apply(EmailState it) {
        return Boolean.valueOf(it instanceof EmailState.Valid);
    }
}
