package app.registration.countrycode;

import by.solrivo.domain.models.CountryCode;

import app.registration.phone2.PhoneNumberViewModel;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;
import i0.x.c.k;

import java.util.Objects;

public final class CountryCodeSelectAction extends k implements l {
    public CountryCodeSelectAction(CountryCodeDialogHost owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object u(Object obj) {
        // The cast throws ClassCastException if the observed value is not a CountryCodeItem.
        CountryCodeItem it = (CountryCodeItem) obj;
        i.e(it, "it");
        PhoneNumberViewModel phoneNumberViewModel = (PhoneNumberViewModel) owner.this$0.viewModelLazy.getValue();
        CountryCode countryCode = it.countryCode;
        Objects.requireNonNull(phoneNumberViewModel);
        i.e(countryCode, "countryCode");
        phoneNumberViewModel.selectedCountry.j(countryCode);
        // The local number is cleared on every pick, even when the same country is picked again.
        phoneNumberViewModel.localPhoneNumber.j("");
        owner.this$0.Y0();
        return r.a;
    }

    public final CountryCodeDialogHost owner;
}
