/*
 * Not a picker itself: it only stores the CreateYourProfileActivity passed to its constructor in
 * the final field this$0.
 */
package app.registration.createprofile;

import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity;

/**
 * The create-profile screen as its date picker callback reaches it.
 */
public final class BirthDatePicker {
    public final CreateYourProfileActivity this$0;

    public BirthDatePicker(CreateYourProfileActivity activity) {
        this.this$0 = activity;
    }
}
