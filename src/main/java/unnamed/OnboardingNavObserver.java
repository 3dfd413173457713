/*
 * Moves an onboarding activity to its next screen when a LiveData emits, without reading the
 * value. The mode picks the target: 0 is phone number validation, 1 is create profile, 2 is the
 * map and 3 is the wizard; any other mode throws NullPointerException. Each branch keeps the same
 * order: it starts the new activity, calls finishAffinity to finish this activity and those below
 * it with the same affinity, then sets a fade transition. The owner must be an OnboardingNavHost.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.map.MapActivity;
import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity;
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity;
import by.solrivo.ui.screens.registration.wizard.WizardActivity;

import org.gotrend.R;

public final class OnboardingNavObserver<T> implements Observer<T> {
    public final int mode;
    public final Object owner;

    public OnboardingNavObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    Activity activity = ((OnboardingNavHost) this.owner).this$0;
                    activity.startActivity(WizardActivity.createIntent(activity));
                    ((OnboardingNavHost) this.owner).this$0.finishAffinity();
                    ((OnboardingNavHost) this.owner).this$0.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    return;
                }
                Activity activity = ((OnboardingNavHost) this.owner).this$0;
                Intent intent = new Intent(activity, MapActivity.class);
                // Extras from the intent that launched this activity are copied onto the map
                // intent so that they reach the map screen. getExtras returns null when there are
                // none, hence the check.
                Intent intent2 = ((OnboardingNavHost) this.owner).this$0.getIntent();
                Bundle extras = intent2.getExtras();
                if (extras != null) {
                    intent.putExtras(extras);
                }
                activity.startActivity(intent);
                ((OnboardingNavHost) this.owner).this$0.finishAffinity();
                ((OnboardingNavHost) this.owner).this$0.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                return;
            }
            Activity activity = ((OnboardingNavHost) this.owner).this$0;
            activity.startActivity(new Intent(activity, CreateYourProfileActivity.class));
            ((OnboardingNavHost) this.owner).this$0.finishAffinity();
            ((OnboardingNavHost) this.owner).this$0.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            return;
        }
        Activity activity = ((OnboardingNavHost) this.owner).this$0;
        activity.startActivity(new Intent(activity, PhoneNumberValidationActivity.class));
        ((OnboardingNavHost) this.owner).this$0.finishAffinity();
        ((OnboardingNavHost) this.owner).this$0.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
