/*
 * Definition behind single<ImageUploadRepository>: it builds an ImagesGateway from three singles
 * of the data source group, and ModuleGroups casts it to that type, so ImagesHolder and its other
 * users share one gateway.
 */
package app.di;

import app.gateway.ImagesGateway;
import app.remote.api.DocumentService;
import app.remote.api.ImageUploadService;
import app.remote.api.ProfileStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an ImagesGateway over the image upload and file data sources and the stored profile.
 */
public final class ImageUploadRepositoryDefinition extends Lambda<ImagesGateway> implements Function2<Scope, DefinitionParameters, ImagesGateway> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final ImageUploadRepositoryDefinition INSTANCE = new ImageUploadRepositoryDefinition();

    public ImageUploadRepositoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ImagesGateway invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // ImageUploadService is ImagesDataSource, DocumentService comes from WebSocketDefinition,
        // and ProfileStorage is UserSessionImpl; each lookup may build its single on first use.
        return new ImagesGateway((ImageUploadService) $receiver.get(Reflection.getOrCreateKotlinClass(ImageUploadService.class), null, null),
                (DocumentService) $receiver.get(Reflection.getOrCreateKotlinClass(DocumentService.class), null, null),
                (ProfileStorage) $receiver.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
