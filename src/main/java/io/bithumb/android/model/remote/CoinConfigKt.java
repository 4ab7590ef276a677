/*
 * Classifies a CoinConfig by its plate id, with one boolean check per plate name, each an exact
 * string comparison.
 */
package io.bithumb.android.model.remote;

import kotlin.jvm.internal.Intrinsics;

public final class CoinConfigKt {
    /**
     * Intrinsics.areEqual treats null as unequal to a non-null literal, so a null plate id makes
     * every check here return false. Matching is case-sensitive, so "defi" does not count as DeFi.
     */
    public static final boolean isDeFi(CoinConfig $this$isDeFi) {
        return Intrinsics.areEqual($this$isDeFi.getPlateId(), "DeFi");
    }

    public static final boolean isEvent(CoinConfig $this$isEvent) {
        return Intrinsics.areEqual($this$isEvent.getPlateId(), "Event");
    }

    public static final boolean isETF(CoinConfig $this$isETF) {
        // Matches the exact text "Etf"; a plate id of "ETF" returns false.
        return Intrinsics.areEqual($this$isETF.getPlateId(), "Etf");
    }

    public static final boolean isInnovation(CoinConfig $this$isInnovation) {
        // The innovation check matches the plate id "Next".
        return Intrinsics.areEqual($this$isInnovation.getPlateId(), "Next");
    }

    public static final boolean isWarn(CoinConfig $this$isWarn) {
        return Intrinsics.areEqual($this$isWarn.getPlateId(), "Warning");
    }

    public static final boolean isMining(CoinConfig $this$isMining) {
        return Intrinsics.areEqual($this$isMining.getPlateId(), "Mining");
    }

    public static final boolean isMain(CoinConfig $this$isMain) {
        return Intrinsics.areEqual($this$isMain.getPlateId(), "Main");
    }

    public static final boolean isStaging(CoinConfig $this$isStaging) {
        return Intrinsics.areEqual($this$isStaging.getPlateId(), "Staging");
    }
}
