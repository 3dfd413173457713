/*
 * Despite the class name, this definition yields a ReportUseCase2, built around the
 * ReportRepository obtained from the scope's b method each time invoke runs.
 */
package app.di;

import app.data.repository.ReportRepository;
import app.domain.auth.ReportUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChatRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ReportUseCase2> {
    public static final ChatRepositoryDefinition INSTANCE = new ChatRepositoryDefinition();

    public ChatRepositoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ReportUseCase2 invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        ReportUseCase2 reportUseCase2 = (ReportUseCase2) new ReportUseCase2((ReportRepository) $receiver.b(Reflection.a(ReportRepository.class), null, null));
        return reportUseCase2;
    }
}
