/*
 * The CreateYourProfileActivity given to the constructor is kept in the public final field this$0,
 * the only state held here.
 */
package unnamed;

import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity;

/**
 * The create-profile screen as ProfilePhotoObserver reaches it.
 */
public final class ProfilePhotoHost {
    public final CreateYourProfileActivity this$0;

    public ProfilePhotoHost(CreateYourProfileActivity activity) {
        this.this$0 = activity;
    }
}
