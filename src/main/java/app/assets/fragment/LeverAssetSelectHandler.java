/*
 * Handles a tap on a leveraged asset row as a Kotlin one-argument function. A logged-in user is
 * taken to AssetsCoinDetailActivity with the LEVER asset type, the row's coin and its available
 * amount. Otherwise an IntentLauncher is taken from the Koin root scope and launched with the
 * fragment's context instead of opening the detail screen.
 */
package app.assets.fragment;

import android.content.Context;

import app.web.navigation.external.IntentLauncher;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import io.bithumb.android.assets.activity.AssetsCoinDetailActivity;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.LeverAssetListBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.BigDecimalUtils;

public final class LeverAssetSelectHandler extends Lambda<Unit> implements Function1<LeverAssetListBean, Unit> {
    public final LoanAssetsFragment loanFragment;

    public LeverAssetSelectHandler(LoanAssetsFragment loanAssetsFragment) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.loanFragment = loanAssetsFragment;
    }

    @Override
    public Unit invoke(LeverAssetListBean it) {
        boolean checkEnable = false;
        LoanAssetsFragment loanAssetsFragment = this.loanFragment;
        if (loanAssetsFragment.getFeatureFlags().isLoggedIn()) {
            checkEnable = true;
        } else {
            // 조건을 만족하지 않으면 DI로 받은 런처로 이동
            IntentLauncher intentLauncher = (IntentLauncher) ComponentCallbackExtKt.getKoin(loanAssetsFragment).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null);
            Context requireContext = loanAssetsFragment.requireContext();
            intentLauncher.launch(requireContext, null);
        }
        // checkEnable is true only on the logged-in branch, so the two launches never both happen.
        if (checkEnable) {
            AssetsCoinDetailActivity.Navigator navigator = AssetsCoinDetailActivity.navigator;
            Context requireContext2 = loanFragment.requireContext();
            navigator.launch(requireContext2, AssetType.LEVER.getValue(), it.getCoin(), it.getAvailable());
        }
        // Unit.INSTANCE is returned because a Kotlin Function1 with a Unit result still has to
        // return a value.
        return Unit.INSTANCE;
    }
}
