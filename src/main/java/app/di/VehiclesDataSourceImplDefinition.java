package app.di;

import app.bikes.data.remote.VehiclesDataSource;
import app.api.BikeApi;
import app.socket.SocketClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class VehiclesDataSourceImplDefinition extends Lambda implements Function2 {

    public static final VehiclesDataSourceImplDefinition INSTANCE = new VehiclesDataSourceImplDefinition();

    public VehiclesDataSourceImplDefinition() {
        super(2);
    }

    /**
     * Each call builds a new VehiclesDataSource with BikeApi first and SocketClient second,
     * both resolved by class from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VehiclesDataSource((BikeApi) receiver.get(Reflection.getOrCreateKotlinClass(BikeApi.class), null, null), (SocketClient) receiver.get(Reflection.getOrCreateKotlinClass(SocketClient.class), null, null));
    }
}
