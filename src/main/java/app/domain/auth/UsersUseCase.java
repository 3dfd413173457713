/*
 * Exposes one coroutine operation, syncUsers, whose only step is calling clearProfile on the
 * profile repository.
 */
package app.domain.auth;

import app.data.repository.ProfileRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UsersUseCase {

    public final ProfileRepository usersGateway;

    public UsersUseCase(ProfileRepository usersGateway) {
        this.usersGateway = usersGateway;
    }

    public Object syncUsers(Continuation<? super Unit> continuation) {
        Object clearProfile = this.usersGateway.clearProfile(continuation);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends too; any immediate result
        // is replaced by Unit.
        return clearProfile == CoroutineSingletons.COROUTINE_SUSPENDED ? clearProfile : Unit.INSTANCE;
    }
}
