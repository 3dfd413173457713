/*
 * Holds a plain Fragment in the public final field this$0, which the constructor sets once.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The support screen fragment as its navigation observers reach it.
 */
public final class SupportNavHost {
    public final Fragment this$0;

    public SupportNavHost(Fragment fragment) {
        this.this$0 = fragment;
    }
}
