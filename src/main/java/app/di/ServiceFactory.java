package app.di;

import app.remote.api.ProfileStorage;
import app.socket.SocketClient;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. Each call to invoke builds a new SocketClient.
 */
public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The second dependency is looked up under Moshi's class, the same way as
        // ProfileStorage.
        return new SocketClient((ProfileStorage) receiver.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null), (Moshi) receiver.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }
}
