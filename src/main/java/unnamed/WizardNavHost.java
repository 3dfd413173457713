/*
 * The AuthCodeFragment given to the constructor stays in the public final field this$0 for the
 * observer.
 */
package unnamed;

import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeFragment;

/**
 * The auth code screen as WizardNavObserver reaches it.
 */
public final class WizardNavHost {
    public final AuthCodeFragment this$0;

    public WizardNavHost(AuthCodeFragment fragment) {
        this.this$0 = fragment;
    }
}
