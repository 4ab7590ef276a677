package app.di2;

import app.account.remote.di.AccountModules;
import app.base.di.BaseModules;
import app.common.di.CommonModules;
import app.core.di.CoreModules;
import app.domain.di.DomainModules;
import app.feature.di.FeatureModules;
import app.kline2.di.KlineModules;
import app.local.di.LocalModules;
import app.platform.core.di.PlatformModules;
import app.presentation.di.PresentationModules;
import app.support.di.SupportModules;

import java.util.List;

/**
 * Holds the app's own module and the full list of modules to load together.
 */
public final class AppModules2 {
    public static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.instance);
    /**
     * Every type that a definition resolves must be bound by some module in this list; dropping
     * one makes the dependent lookups fail at resolution time.
     */
    public static final List<org.koin.core.module.Module> allModules = w0.t.g.G(new org.koin.core.module.Module[]{AppModules2.appModule, DataModules.module, AccountModules.module,
            CommonModules.module, DomainModules.module, PresentationModules.module, KlineModules.module, BaseModules.module, PlatformModules.module, SupportModules.module,
            LocalModules.module, CoreModules.module, FeatureModules.module});

    public AppModules2() {
    }
}
