/*
 * Wraps one CreateYourProfileActivity in this$0, assigned once at construction, so every observer
 * holding it reaches the same activity.
 */
package app.registration.createprofile;

import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity;

/**
 * The create-profile screen as the observers of its view model reach it.
 */
public final class ProfileObserversSetup {
    public final CreateYourProfileActivity this$0;

    public ProfileObserversSetup(CreateYourProfileActivity activity) {
        this.this$0 = activity;
    }
}
