/*
 * The SplashActivity passed in is kept in the public final field this$0 and never replaced.
 */
package unnamed;

import by.solrivo.ui.screens.splash.SplashActivity;

/**
 * The splash screen as OnboardingNavObserver reaches it.
 */
public final class OnboardingNavHost {
    public final SplashActivity this$0;

    public OnboardingNavHost(SplashActivity activity) {
        this.this$0 = activity;
    }
}
