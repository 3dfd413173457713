package app.di;

import app.settings.CountryRepositoryImpl;
import app.settings.country.dao.CountryDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new CountryRepositoryImpl over the CountryDao from scope.get; a null
 * there passes the cast unchanged.
 */
public final class DeviceDefinition extends Lambda implements Function2 {
    public static final DeviceDefinition INSTANCE = new DeviceDefinition();

    public DeviceDefinition() {
        super(2);
    }

    @Override
    public final CountryRepositoryImpl invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CountryRepositoryImpl((CountryDao) scope.get(Reflection.getOrCreateKotlinClass(CountryDao.class), null, null));
    }
}
