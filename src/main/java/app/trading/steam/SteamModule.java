package app.trading.steam;

import w0.b0.t.b.w0.m.o1.c;

public final class SteamModule {
    /**
     * Built from SteamModuleDefinition, which adds the TradingWatcher definition to it.
     */
    public static final org.koin.core.module.Module steamModule = c.u0(false, false, SteamModuleDefinition.INSTANCE, 3);
}
