package app.di;

import app.domain.auth.ReportUseCase;
import app.report.category.CategoriesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [CategoriesViewModel] instances.
 */
public final class CategoriesViewModelDefinition extends Lambda implements Function2 {

    public static final CategoriesViewModelDefinition INSTANCE = new CategoriesViewModelDefinition();

    public CategoriesViewModelDefinition() {
        super(2);
    }

    /**
     * Each call builds a new CategoriesViewModel. Its ReportUseCase is resolved by class from the
     * receiver, and the cast throws on any other type.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CategoriesViewModel((ReportUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ReportUseCase.class), null, null));
    }
}
