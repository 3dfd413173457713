package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * These are built once, when the class initializes. Every definition comes from the same call with
 * false and false, and differs only in the ModuleDefinition member passed.
 */
public final class AppModules {
    public static final Module bluetoothModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_0);
    public static final Module repositoryModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_1);
    public static final Module appModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_2);
    public static final Module networkModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_3);
    public static final Module databaseModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_4);
    public static final Module preferencesModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_5);
    public static final Module interactorModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_6);
    public static final Module viewModelModule = ModuleKt.module(false, false, ModuleGroups.DEFINITION_7);
}
