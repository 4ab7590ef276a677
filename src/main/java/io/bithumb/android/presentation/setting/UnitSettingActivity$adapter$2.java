/*
 * Singleton factory that builds the coin-unit adapter. UnitSettingActivity passes INSTANCE to
 * lazy, so invoke runs on the first getAdapter call.
 */
package io.bithumb.android.presentation.setting;

import global.bithumb.android.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class UnitSettingActivity$adapter$2 extends Lambda<UnitSettingActivity$adapter$2$1> implements Function0<UnitSettingActivity$adapter$2$1> {
    public static final UnitSettingActivity$adapter$2 INSTANCE = new UnitSettingActivity$adapter$2();

    public UnitSettingActivity$adapter$2() {
        super(0);
    }

    @Override
    public UnitSettingActivity$adapter$2$1 invoke() {
        // Each call builds a new adapter with the coin-unit row layout and no data.
        return new UnitSettingActivity$adapter$2$1(R.layout.list_item_coin_unit, null);
    }
}
