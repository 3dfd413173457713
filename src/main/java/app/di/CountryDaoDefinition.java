/*
 * Supplies the CountryDao for single<CountryDao>: it asks the container for the AppDatabase single
 * and returns its DAO, so CountryRepositoryImpl works on that same database.
 */
package app.di;

import app.settings.country.dao.CountryDao;
import by.solrivo.data.local.db.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provides the CountryDao of the AppDatabase requested from the receiver scope.
 */
public final class CountryDaoDefinition extends Lambda<CountryDao> implements Function2<Scope, DefinitionParameters, CountryDao> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final CountryDaoDefinition INSTANCE = new CountryDaoDefinition();

    public CountryDaoDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public CountryDao invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving AppDatabase runs AppDatabaseDefinition the first time and reuses the built
        // database after that.
        return ((AppDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).countryDao();
    }
}
