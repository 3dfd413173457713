package app.di;

import app.appeal.chat.ChatViewModel;
import app.domain.auth.ChatHolder;
import app.domain.auth.ChatMessagesHolder;
import app.domain.auth.ChatMessagesUseCase;
import app.domain.auth.ChatUseCase;
import app.domain.auth.ImagesHolder;
import app.domain.auth.ReportInteractor;
import by.solrivo.domain.models.AppealModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Unlike most factories here, its result depends on params.
 */
public final class AppealViewModelFactory extends Lambda implements Function2 {
    public static final AppealViewModelFactory INSTANCE = new AppealViewModelFactory();

    public AppealViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        // The first definition parameter must be an AppealModel, or the cast below throws
        // ClassCastException.
        Scope receiver = (Scope) receiverArg;
        // Checks both arguments and takes the first definition parameter.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(paramsArg, "<name for destructuring parameter 0>");
        AppealModel model = (AppealModel) ((DefinitionParameters) paramsArg).component1();
        // The model from params goes first, then the six class-keyed lookups in constructor order.
        return new ChatViewModel(model, (ChatMessagesUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ChatMessagesUseCase.class), null, null), (ChatUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ChatUseCase.class), null, null), (ChatMessagesHolder) receiver.get(Reflection.getOrCreateKotlinClass(ChatMessagesHolder.class), null, null), (ChatHolder) receiver.get(Reflection.getOrCreateKotlinClass(ChatHolder.class), null, null), (ReportInteractor) receiver.get(Reflection.getOrCreateKotlinClass(ReportInteractor.class), null, null), (ImagesHolder) receiver.get(Reflection.getOrCreateKotlinClass(ImagesHolder.class), null, null));
    }
}
