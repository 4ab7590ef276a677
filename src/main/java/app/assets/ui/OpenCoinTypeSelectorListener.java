/*
 * On a click, opens the coin selection screen for a result and preselects the last coin type when
 * one was chosen. The result is delivered to the withdraw fragment's onActivityResult under
 * request code 1002, so that code must match the code checked there.
 */
package app.assets.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.bithumb.android.assets.activity.WithdrawBithumbSelectCoinTypeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCoinTypeSelectorListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawFragment $withdrawFragment;

    public OpenCoinTypeSelectorListener(WithdrawFragment withdrawFragment2) {
        super(1);
        this.$withdrawFragment = withdrawFragment2;
    }

    @Override
    public final Unit invoke(View it) {
        Fragment fragment = this.$withdrawFragment;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String lastCoinType = this.$withdrawFragment.lastCoinType;
        Intent intent = new Intent(requireContext, WithdrawBithumbSelectCoinTypeActivity.class);
        // With no previous coin the extra is left out, rather than sent as null.
        if (lastCoinType != null) {
            intent.putExtra("coinType", lastCoinType);
        }
        fragment.startActivityForResult(intent, 1002);
        return Unit.INSTANCE;
    }
}
