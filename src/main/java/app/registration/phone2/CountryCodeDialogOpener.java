package app.registration.phone2;

import android.os.Bundle;

import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDialog;
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDto;

import i0.x.c.i;

import p0.p.b0;

public final class CountryCodeDialogOpener<T> implements b0 {
    public CountryCodeDialogOpener(StartRentFragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object obj) {
        CountryCodeDto countryCodeDto = (CountryCodeDto) obj;
        i.d(countryCodeDto, "it");
        i.e(countryCodeDto, "countryCodeDto");
        CountryCodeDialog countryCodeDialog = new CountryCodeDialog();
        Bundle bundle = new Bundle();
        // The arguments are attached before the dialog is shown, so it finds its data under
        // "COUNTRIES_DTO".
        bundle.putParcelable("COUNTRIES_DTO", countryCodeDto);
        countryCodeDialog.O0(bundle);
        // The canonical class name is used as the tag.
        countryCodeDialog.e1(fragment.this$0.z(), CountryCodeDialog.class.getCanonicalName());
    }

    public final StartRentFragmentHost fragment;
}
