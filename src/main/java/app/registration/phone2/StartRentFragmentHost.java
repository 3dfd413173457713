/*
 * Holds a PhoneNumberFragment, not a start-rent screen, in the final field this$0, set once by the
 * constructor.
 */
package app.registration.phone2;

import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.PhoneNumberFragment;

/**
 * The phone number screen as its view model observers reach it.
 */
public final class StartRentFragmentHost {
    public final PhoneNumberFragment this$0;

    public StartRentFragmentHost(PhoneNumberFragment fragment) {
        this.this$0 = fragment;
    }
}
