/*
 * Room database definition registered in ModuleGroups as single<AppDatabase>, so the database is
 * built once per Koin container, and CountryDaoDefinition takes its DAO from that one instance.
 */
package app.di;

import android.content.Context;
import androidx.room.Room;
import by.solrivo.data.local.db.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the Room AppDatabase on the Android Context requested from the receiver scope.
 */
public final class AppDatabaseDefinition extends Lambda<AppDatabase> implements Function2<Scope, DefinitionParameters, AppDatabase> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    public AppDatabaseDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public AppDatabase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so a Context must be registered in the
        // container or Koin fails here.
        Context context = (Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // build does not open the database file; Room opens it on first access.
        return Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
    }
}
