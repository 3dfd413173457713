package app.di;

import app.data.repository.AreaRepository;
import app.domain.auth.AreasInteractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory for AreasInteractor, depending only on an AreaRepository.
 */
public final class AreasInteractorDefinition extends Lambda implements Function2 {
    public static final AreasInteractorDefinition INSTANCE = new AreasInteractorDefinition();

    public AreasInteractorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The value must be an AreaRepository, or construction fails at the cast.
        return new AreasInteractor((AreaRepository) scope.get(Reflection.getOrCreateKotlinClass(AreaRepository.class), null, null));
    }
}
