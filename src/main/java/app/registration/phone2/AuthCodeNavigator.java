/*
 * Responds to an auth-code value by navigating from the host fragment to the auth-code screen,
 * passing the value as the argument named authCodeDto. The value goes into the Bundle as
 * Parcelable when AuthCodeDto implements Parcelable, and as Serializable otherwise.
 */
package app.registration.phone2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeDto;

import java.io.Serializable;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class AuthCodeNavigator<T> implements Observer<T> {
    public AuthCodeNavigator(StartRentFragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        AuthCodeDto authCodeDto = (AuthCodeDto) obj;
        Intrinsics.checkNotNullExpressionValue(authCodeDto, "registrationAuthCodeDto");
        Intrinsics.checkNotNullParameter(authCodeDto, "authCodeDto");
        Intrinsics.checkNotNullParameter(authCodeDto, "authCodeDto");
        NavController navController = NavHostFragment.findNavController(fragment.this$0);
        Bundle bundle = new Bundle();
        // The check tests the class, not the instance, so every call takes the same branch. The
        // exception is thrown only if AuthCodeDto implements neither interface.
        if (Parcelable.class.isAssignableFrom(AuthCodeDto.class)) {
            bundle.putParcelable("authCodeDto", authCodeDto);
        } else if (Serializable.class.isAssignableFrom(AuthCodeDto.class)) {
            bundle.putSerializable("authCodeDto", (Serializable) (Object) authCodeDto);
        } else {
            throw new UnsupportedOperationException(AuthCodeDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The NavController is found from the host fragment, so the openAuthCode action must be
        // reachable from the current destination, or navigate throws.
        navController.navigate(R.id.openAuthCode, bundle, null);
    }

    public final StartRentFragmentHost fragment;
}
