package app.di;

import app.logging.RequestTimestamps;
import app.api.ImageUploadApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.Pair;
import retrofit2.Retrofit;

/**
 * Provides [ImageUploadApi] instances based on retrofit services.
 */
public final class ImageUploadApiDefinition extends Lambda implements Function2 {

    public static final ImageUploadApiDefinition INSTANCE = new ImageUploadApiDefinition();

    public ImageUploadApiDefinition() {
        super(2);
    }

    /**
     * Resolves the Retrofit from the receiver and asks it for an ImageUploadApi. The cast throws if b
     * returns any other type.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        Retrofit retrofit = (Retrofit) receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Pair<String, Long> networkSetting = RequestTimestamps.timestamps;
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return (ImageUploadApi) retrofit.create(ImageUploadApi.class);
    }
}
