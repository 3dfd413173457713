/*
 * Holds one AuthCodeFragment in this$0, set by the constructor; the field is final and is the
 * class's only state.
 */
package app.registration.authcode;

import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeFragment;

/**
 * The auth code screen as the observers of its view model reach it.
 */
public final class AuthCodeObserversSetup {
    public final AuthCodeFragment this$0;

    public AuthCodeObserversSetup(AuthCodeFragment fragment) {
        this.this$0 = fragment;
    }
}
