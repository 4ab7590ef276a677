/*
 * Click handler for a view in StakingIncomeFragment that opens an external target through
 * IntentLauncher. On each click it looks the launcher up in the fragment's Koin root scope, then
 * launches it with the fragment's context and a null second argument.
 */
package app.staking.detail;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.IntentLauncher;

public final class InfoClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final StakingIncomeFragment this$0;

    public InfoClickHandler(StakingIncomeFragment stakingIncomeFragment) {
        super(1);
        this.this$0 = stakingIncomeFragment;
    }

    @Override
    public Unit invoke(View it) {
        IntentLauncher intentLauncher = (IntentLauncher) ComponentCallbackExtKt.getKoin(this.this$0).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null);
        // requireContext throws if the fragment is not attached, so the click must arrive while it
        // is attached.
        Context requireContext = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        (intentLauncher).launch(requireContext, null);
        return Unit.INSTANCE;
    }
}
