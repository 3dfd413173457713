/*
 * A single-argument Kotlin function over ChatMessageModel, shared as INSTANCE, that checks its
 * argument is not null, writes a Timber debug entry and returns Unit.
 */
package app.appeal.chat;

import by.solrivo.domain.models.ChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ChatMessageLogger extends Lambda implements Function1 {
    public static final ChatMessageLogger INSTANCE = new ChatMessageLogger();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ChatMessageModel) obj, "it");
        Timber.d("", new Object[0]);
        return Unit.INSTANCE;
    }

    public ChatMessageLogger() {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
    }
}
