package app.di;

import app.ui.screens.registration.phone.PhoneNumberViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new PhoneNumberViewModel with no dependencies; the
 * scope and parameters are cast but unused.
 */
public final class ListPresenterDefinition extends Lambda implements Function2 {
    public static final ListPresenterDefinition INSTANCE = new ListPresenterDefinition();

    public ListPresenterDefinition() {
        super(2);
    }

    @Override
    public final PhoneNumberViewModel invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PhoneNumberViewModel();
    }
}
