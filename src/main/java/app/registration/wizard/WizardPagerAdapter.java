package app.registration.wizard;

import i0.x.c.i;

import java.util.List;

import p0.m.b.d0;
import p0.m.b.k0;

public final class WizardPagerAdapter extends k0 {
    public final List<WizardScreenModel> wizardScreens;

    public WizardPagerAdapter(d0 fragmentManager, List<? extends WizardScreenModel> list) {
        super(fragmentManager, 1);
        i.e(fragmentManager, "fragmentManager");
        i.e(list, "wizardScreens");
        // The list is kept as passed, not copied, so c() reflects later changes to it.
        this.wizardScreens = (List<WizardScreenModel>) list;
    }

    @Override
    public int c() {
        return this.wizardScreens.size();
    }
}
