/*
 * Builds the object ModuleGroups registers as single<CollectionSource>: a WizardStepRepository
 * cast to that type, which WizardUseCase then receives. Its ItemProvider is the
 * FeatureProviderImpl single.
 */
package app.di;

import app.gateway.WizardStepRepository;
import app.remote.api.ItemProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a WizardStepRepository over the ItemProvider requested from the receiver scope.
 */
public final class CollectionSourceDefinition extends Lambda<WizardStepRepository> implements Function2<Scope, DefinitionParameters, WizardStepRepository> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final CollectionSourceDefinition INSTANCE = new CollectionSourceDefinition();

    public CollectionSourceDefinition() {
        // Arity 2 matches Function2's scope and parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public WizardStepRepository invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The definition parameters are never read, so values passed with get are ignored.
        return new WizardStepRepository((ItemProvider) $receiver.get(Reflection.getOrCreateKotlinClass(ItemProvider.class), null, null));
    }
}
