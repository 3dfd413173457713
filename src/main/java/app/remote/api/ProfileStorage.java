/*
 * Holds the locally stored profile, the access token and the launch and onboarding flags behind
 * getters and setters.
 */
package app.remote.api;

import by.solrivo.domain.models.Profile;

public interface ProfileStorage {
    Profile getProfile();

    String getAccessToken();

    void setAccessToken(String accessToken);

    boolean isFirstLaunch();

    void setFirstLaunch(boolean firstLaunch);

    boolean isOnboardingDone();

    void setOnboardingDone(boolean onboardingDone);

    /**
     * Has no setter here, unlike the first-launch and onboarding flags.
     */
    boolean isWizardCompleted();

    void setNotificationsEnabled(boolean enabled);

    void setProfile(Profile profile);

    /**
     * Read-only here, like getRefreshToken; neither value has a setter.
     */
    String getPhoneNumber();

    String getRefreshToken();
}
