/*
 * Opens the country-code picker dialog each time a CountryCodeDto is emitted, with the dto in the
 * dialog's arguments under COUNTRIES_DTO.
 */
package app.registration.phone2;

import android.os.Bundle;

import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDialog;
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDto;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeDialogOpener<T> implements Observer<T> {
    public CountryCodeDialogOpener(StartRentFragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CountryCodeDto countryCodeDto = (CountryCodeDto) obj;
        Intrinsics.checkNotNullExpressionValue(countryCodeDto, "it");
        Intrinsics.checkNotNullParameter(countryCodeDto, "countryCodeDto");
        // A new dialog is created for every emission, so two emissions in a row show two stacked
        // dialogs.
        CountryCodeDialog countryCodeDialog = new CountryCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("COUNTRIES_DTO", countryCodeDto);
        countryCodeDialog.setArguments(bundle);
        // Showing it through the child fragment manager ties the dialog to the host fragment. The
        // tag is the dialog's canonical class name.
        countryCodeDialog.show(fragment.this$0.getChildFragmentManager(), CountryCodeDialog.class.getCanonicalName());
    }

    public final StartRentFragmentHost fragment;
}
