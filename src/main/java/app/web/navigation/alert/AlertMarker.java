package app.web.navigation.alert;

import android.content.Context;

/**
 * The buy-crypto screen's Koin-bound starter (AssetModuleDefinition binds BuyCryptoActivity's
 * companion under this type); its one call opens that screen. The decompiled interface had lost
 * its method: no caller could use the binding.
 */
public interface AlertMarker {
    void open(Context context);
}
