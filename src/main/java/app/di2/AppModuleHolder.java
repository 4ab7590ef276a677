package app.di2;

/**
 * app/di2's own module, as AppModules2.appModule builds it; AppModules2 itself builds when every
 * module holder it lists does (README, part 03), so the start takes the module from here.
 */
public final class AppModuleHolder {
    public static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.instance);

    private AppModuleHolder() {
    }
}
