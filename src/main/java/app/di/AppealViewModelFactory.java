/*
 * Builds a ChatViewModel for a given AppealModel on each call to s. The model comes from the
 * definition parameters in paramsArg. Each of the six remaining constructor arguments is looked up
 * by passing its class through u.a to receiver.b with two nulls.
 */
package app.di;

import app.appeal.chat.ChatViewModel;
import app.domain.auth.ChatHolder;
import app.domain.auth.ChatMessagesHolder;
import app.domain.auth.ChatMessagesUseCase;
import app.domain.auth.ChatUseCase;
import app.domain.auth.ImagesHolder;
import app.domain.auth.ReportInteractor;
import by.solrivo.domain.models.AppealModel;
import i0.x.b.p;
import i0.x.c.k;
import i0.x.c.u;

public final class AppealViewModelFactory extends k implements p {
    public static final AppealViewModelFactory INSTANCE = new AppealViewModelFactory();

    public AppealViewModelFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        // Checks both arguments and takes the first definition parameter.
        AppealModel model = (AppealModel) b.d.a.a.a.I(receiver, "$receiver", (u0.b.c.l.a) paramsArg,
                "<name for destructuring parameter 0>");
        // The cast to AppealModel throws ClassCastException if the first parameter has another
        // type. The six lookups then run left to right in constructor order.
        return new ChatViewModel(model, (ChatMessagesUseCase) receiver.b(u.a(ChatMessagesUseCase.class), null, null), (ChatUseCase) receiver.b(u.a(ChatUseCase.class), null, null), (ChatMessagesHolder) receiver.b(u.a(ChatMessagesHolder.class), null, null), (ChatHolder) receiver.b(u.a(ChatHolder.class), null, null), (ReportInteractor) receiver.b(u.a(ReportInteractor.class), null, null), (ImagesHolder) receiver.b(u.a(ImagesHolder.class), null, null));
    }
}
