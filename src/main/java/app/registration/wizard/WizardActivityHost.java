/*
 * Stores the WizardActivity passed in at construction in the public final field this$0, its only
 * state.
 */
package app.registration.wizard;

import by.solrivo.ui.screens.registration.wizard.WizardActivity;

/**
 * The wizard screen as the observers of its view model reach it.
 */
public final class WizardActivityHost {
    public final WizardActivity this$0;

    public WizardActivityHost(WizardActivity activity) {
        this.this$0 = activity;
    }
}
