package app.registration.phone2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeDto;

import i0.x.c.i;

import java.io.Serializable;

import org.gotrend.R;

import p0.h.b.f;
import p0.p.b0;

public final class AuthCodeNavigator<T> implements b0 {
    public AuthCodeNavigator(StartRentFragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object obj) {
        // The cast throws ClassCastException if the observed value is not an AuthCodeDto.
        AuthCodeDto authCodeDto = (AuthCodeDto) obj;
        i.d(authCodeDto, "registrationAuthCodeDto");
        i.e(authCodeDto, "authCodeDto");
        i.e(authCodeDto, "authCodeDto");
        NavController navController = f.v(fragment.this$0);
        Bundle bundle = new Bundle();
        // The DTO goes under the "authCodeDto" key. A type that is neither Parcelable nor
        // Serializable throws here, before any navigation starts.
        if (Parcelable.class.isAssignableFrom(AuthCodeDto.class)) {
            bundle.putParcelable("authCodeDto", authCodeDto);
        } else if (Serializable.class.isAssignableFrom(AuthCodeDto.class)) {
            bundle.putSerializable("authCodeDto", (Serializable) (Object) authCodeDto);
        } else {
            throw new UnsupportedOperationException(AuthCodeDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        navController.navigate(R.id.openAuthCode, bundle, null);
    }

    public final StartRentFragmentHost fragment;
}
