/*
 * Runs when a country row is chosen. It posts the chosen CountryCode to the phone-number view
 * model, clears the local number entered so far, and dismisses the dialog held by the owner.
 */
package app.registration.countrycode;

import by.solrivo.domain.models.CountryCode;

import app.registration.phone2.PhoneNumberViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryCodeSelectAction extends Lambda<Unit> implements Function1<CountryCodeItem, Unit> {
    public CountryCodeSelectAction(CountryCodeDialogHost owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(CountryCodeItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PhoneNumberViewModel phoneNumberViewModel = owner.this$0.getPhoneNumberViewModel();
        CountryCode countryCode = it.countryCode;
        Objects.requireNonNull(phoneNumberViewModel);
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        phoneNumberViewModel.getSelectedCountry().postValue(countryCode);
        // Both updates use postValue, so observers see them on the main thread after this call
        // returns, possibly after the dialog has already been dismissed.
        phoneNumberViewModel.getLocalPhoneNumber().postValue("");
        owner.this$0.dismiss();
        return Unit.INSTANCE;
    }

    public final CountryCodeDialogHost owner;
}
