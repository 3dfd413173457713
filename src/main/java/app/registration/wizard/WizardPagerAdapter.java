/*
 * Supplies one fragment page per wizard screen model to a ViewPager. getCount follows the screen
 * list. getItem builds a new page for a position, choosing it by the model's type and passing the
 * model as a Parcelable argument.
 */
package app.registration.wizard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WizardPagerAdapter extends FragmentStatePagerAdapter {
    public final List<WizardScreenModel> wizardScreens;

    public WizardPagerAdapter(FragmentManager fragmentManager, List<? extends WizardScreenModel> list) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(list, "wizardScreens");
        // The list is kept as passed, not copied, so getCount() reflects later changes to it.
        this.wizardScreens = (List<WizardScreenModel>) list;
    }

    @Override
    public int getCount() {
        return this.wizardScreens.size();
    }

    /**
     * Each screen model goes to the page of its kind, under the argument key that page reads.
     */
    @Override
    public Fragment getItem(int position) {
        WizardScreenModel screen = this.wizardScreens.get(position);
        Fragment page;
        String key;
        // Only permission and tutorial models are tested; every other model, a finish model
        // included, gets the finish page. For a list [permission, tutorial, finish], positions 0,
        // 1 and 2 give the permission, tutorial and finish pages.
        if (screen instanceof WizardScreenModel.PermissionScreenModel) {
            page = new PermissionWizardFragment();
            key = "PERMISSION_SCREEN_MODEL";
        } else if (screen instanceof WizardScreenModel.TutorialScreenModel) {
            page = new TutorialWizardFragment();
            key = "TUTORIAL_SCREEN_MODEL";
        } else {
            page = new FinishWizardFragment();
            key = "FINISH_WIZARD_SCREEN_MODEL";
        }
        // Arguments are kept when the framework recreates the fragment, which constructor
        // parameters would not be.
        Bundle arguments = new Bundle();
        arguments.putParcelable(key, screen);
        page.setArguments(arguments);
        return page;
    }
}
