package app.di;

import app.api.ImageUploadApi;
import app.data.remote.ImagesDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class GatewayFactory extends Lambda implements Function2 {
    public static final GatewayFactory INSTANCE = new GatewayFactory();

    public GatewayFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call builds a new ImagesDataSource around the ImageUploadApi that scope.get returns
        // for ImageUploadApi.class.
        return new ImagesDataSource((ImageUploadApi) scope.get(Reflection.getOrCreateKotlinClass(ImageUploadApi.class), null, null));
    }
}
