/*
 * Carries the single required AuthCodeDto navigation argument for the auth code screen, rebuilt
 * from a Bundle by fromBundle. Equality, hashing and text form all delegate to that one wrapped
 * value.
 */
package app.registration.authcode;

import android.os.Bundle;
import android.os.Parcelable;

import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeDto;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeFragmentArgs implements NavArgs {
    public final AuthCodeDto authCodeDto;

    public AuthCodeFragmentArgs(AuthCodeDto authCodeDto) {
        this.authCodeDto = authCodeDto;
    }

    /**
     * Validates in this order: the key is present, the type can be stored in a Bundle, and the
     * value is non-null. Each failed check throws instead of returning args without a code.
     */
    public static final AuthCodeFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so the Bundle can load the AuthCodeDto class when it unparcels the
        // stored value.
        bundle.setClassLoader(AuthCodeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("authCodeDto")) {
            throw new IllegalArgumentException("Required argument \"authCodeDto\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AuthCodeDto.class)
                && !Serializable.class.isAssignableFrom(AuthCodeDto.class)) {
            throw new UnsupportedOperationException(AuthCodeDto.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        AuthCodeDto dto = (AuthCodeDto) bundle.get("authCodeDto");
        if (dto == null) {
            throw new IllegalArgumentException("Argument \"authCodeDto\" is marked as non-null but was passed a null value.");
        }
        return new AuthCodeFragmentArgs(dto);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AuthCodeFragmentArgs) {
                AuthCodeFragmentArgs other = (AuthCodeFragmentArgs) o;
                // Intrinsics.areEqual is null-safe, so two args that both wrap null also count as
                // equal.
                if (Intrinsics.areEqual(authCodeDto, other.authCodeDto)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AuthCodeDto authCodeDto = this.authCodeDto;
        // A null dto hashes to 0, which matches equals treating two nulls as equal.
        return authCodeDto != null ? authCodeDto.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("AuthCodeFragmentArgs(authCodeDto=").append(authCodeDto).append(")").toString();
    }
}
