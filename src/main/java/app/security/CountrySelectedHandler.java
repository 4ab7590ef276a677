/*
 * Maps a chosen position to an entry of the fund password screen's verify type list and applies it
 * with setVerifyType.
 */
package app.security;

import io.bithumb.android.user.security.FundPasswordSettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FundPasswordSettingActivity owner;

    public CountrySelectedHandler(FundPasswordSettingActivity fundPasswordSettingActivity) {
        super(1);
        this.owner = fundPasswordSettingActivity;
    }

    @Override
    public final Unit invoke(Integer i) {
        int index = i.intValue();
        // The index must be a valid position in verifyTypes; for example, index 1 selects the
        // second entry. A null Integer throws when unboxed above.
        this.owner.setVerifyType(this.owner.verifyTypes.get(index));
        return Unit.INSTANCE;
    }
}
