package app.di;

import app.profile.ProfileBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [ProfileBase] instances.
 */
public final class ProfileBaseDefinition extends Lambda implements Function2 {

    public static final ProfileBaseDefinition INSTANCE = new ProfileBaseDefinition();

    public ProfileBaseDefinition() {
        super(2);
    }

    /**
     * Each call returns a new ProfileBase with no constructor arguments, and nothing is resolved
     * from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileBase();
    }
}
