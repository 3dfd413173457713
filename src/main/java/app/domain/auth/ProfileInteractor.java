/*
 * Gives read access to the profile kept by the ProfileRepository passed at construction.
 */
package app.domain.auth;

import androidx.lifecycle.LiveData;

import app.data.repository.ProfileRepository;
import by.solrivo.domain.models.Profile;

public final class ProfileInteractor {
    public final ProfileRepository usersGateway;

    public ProfileInteractor(ProfileRepository profileRepository) {
        this.usersGateway = profileRepository;
    }

    /**
     * Returns the repository's LiveData directly, with no wrapping or mapping.
     */
    public final LiveData<Profile> getProfile() {
        return this.usersGateway.getLiveProfile();
    }

}
