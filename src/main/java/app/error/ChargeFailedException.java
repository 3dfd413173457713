/*
 * An HttpException subtype whose default message id is R.string.error_message_charge_failed. Its
 * public final fields hold the id, message and cause, and its overridden getters return them.
 */
package app.error;

import app.network.error.HttpException;
import org.gotrend.R;

public final class ChargeFailedException extends HttpException {
    public final int messageRes;
    public final String message;
    public final Throwable cause;

    /**
     * A defaultsMask of 1 or 3 selects the default id; with 0, new ChargeFailedException(42, m, c,
     * 0) keeps 42 in both places.
     */
    public ChargeFailedException(int messageRes, String message, Throwable cause, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? R.string.error_message_charge_failed : messageRes, message, cause);
        // bit 0 of the mask selects the default message resource
        if ((defaultsMask & 1) != 0) {
            messageRes = R.string.error_message_charge_failed;
        }

        this.messageRes = messageRes;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public int getStatusCode() {
        return this.messageRes;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
