package app.di;

import app.wallet.WalletViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ListenerFactory extends Lambda implements Function2 {
    public static final ListenerFactory INSTANCE = new ListenerFactory();

    public ListenerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // WalletViewModel is built with no arguments. receiver and arguments are only cast and
        // passed to i.e.
        return new WalletViewModel();
    }
}
