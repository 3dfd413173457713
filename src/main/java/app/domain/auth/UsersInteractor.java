/*
 * Holds the ProfileRepository passed to its constructor in a public final field; no methods are
 * declared.
 */
package app.domain.auth;

import app.data.repository.ProfileRepository;

public final class UsersInteractor {
    public final ProfileRepository usersGateway;

    public UsersInteractor(ProfileRepository profileRepository) {
        this.usersGateway = profileRepository;
    }

}
