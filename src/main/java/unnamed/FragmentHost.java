/*
 * Holds only the Activity passed to the constructor, in the public final field owner.
 */
package unnamed;

import android.app.Activity;

/**
 * The screen that opens the profile through ActivityNavObserver (the side menu), as that observer
 * reaches it.
 */
public final class FragmentHost {
    public final Activity owner;

    public FragmentHost(Activity owner) {
        this.owner = owner;
    }
}
