/*
 * Lets Koin construct a ReportWrapper around the ReportRepository registered in the calling scope,
 * ignoring the definition parameters beyond a null check.
 */
package app.di;

import app.data.repository.ReportRepository;
import app.domain.auth.ReportWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ReportWrapper over the ReportRepository requested from the receiver scope.
 */
public final class ReportWrapperDefinition extends Lambda<ReportWrapper> implements Function2<Scope, DefinitionParameters, ReportWrapper> {
    public static final ReportWrapperDefinition INSTANCE = new ReportWrapperDefinition();

    public ReportWrapperDefinition() {
        // Declares two inputs, matching Function2.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ReportWrapper invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up on each invoke, so the wrapper gets whatever instance the
        // scope resolves at that moment.
        return new ReportWrapper((ReportRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
    }
}
