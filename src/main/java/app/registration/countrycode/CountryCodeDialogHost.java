/*
 * Keeps the CountryCodeDialog given to its constructor in the public final field this$0, unchanged
 * after construction.
 */
package app.registration.countrycode;

import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDialog;

/**
 * The country code dialog as its item click action reaches it.
 */
public final class CountryCodeDialogHost {
    public final CountryCodeDialog this$0;

    public CountryCodeDialogHost(CountryCodeDialog dialog) {
        this.this$0 = dialog;
    }
}
