/*
 * Creates an ImagesHolder for a Koin scope, wrapping the ImageUploadRepository that the scope's b
 * method returns for that class; a fresh holder is made on each invoke.
 */
package app.di;

import app.data.repository.ImageUploadRepository;
import app.domain.auth.ImagesHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CatalogRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ImagesHolder> {
    public static final CatalogRepositoryDefinition INSTANCE = new CatalogRepositoryDefinition();

    public CatalogRepositoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ImagesHolder invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        ImagesHolder imagesHolder = (ImagesHolder) new ImagesHolder((ImageUploadRepository) $receiver.b(Reflection.a(ImageUploadRepository.class), null, null));
        return imagesHolder;
    }
}
