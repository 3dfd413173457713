/*
 * Keeps the ProfileRepository given to the constructor in a public final field named repository,
 * with no behaviour.
 */
package app.domain.auth;

import app.data.repository.ProfileRepository;

public final class UsersUseCase2 {
    public final ProfileRepository repository;

    public UsersUseCase2(ProfileRepository usersGateway) {
        this.repository = usersGateway;
    }

}
