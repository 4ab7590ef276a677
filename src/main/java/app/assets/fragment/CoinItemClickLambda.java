/*
 * Handles a tap on a spot asset row. Depending on a settings check, it either opens the coin
 * detail screen for the tapped coin, or hands an IntentLauncher to a helper and stays on the
 * current screen. The pair's AssetListBean supplies the coin type and count passed to the detail
 * screen.
 */
package app.assets.fragment;

import android.content.Context;

import io.bithumb.android.assets.activity.AssetsCoinDetailActivity;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;

import app.web.navigation.external.IntentLauncher;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinItemClickLambda extends Lambda implements Function1<Pair<? extends AssetListBean, ? extends AssetCoinConfig>, Unit> {
    public final SpotAssetsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Pair<? extends AssetListBean, ? extends AssetCoinConfig> it) {
        Pair pair = it;
        // A null pair ends in throw null, a NullPointerException.
        if (pair == null) {
            Intrinsics.i("it");
            throw null;
        }
        SpotAssetsFragment spotAssetsFragment = this.fragment;
        int i = SpotAssetsFragment.DEFAULT_FLAG;
        boolean z;
        // z records whether navigation may go ahead; it is true only when settings g() returns
        // true.
        if (spotAssetsFragment.getSettings().g()) {
            z = true;
        } else {
            // The IntentLauncher is fetched through a lookup on the fragment keyed by its class,
            // then passed with the fragment's context to a helper.
            IntentLauncher launcher = (IntentLauncher) w0.b0.t.b.w0.m.o1.c.T(spotAssetsFragment).c.b(Reflection.a(IntentLauncher.class), null, null);
            Context context = spotAssetsFragment.requireContext();
            Intrinsics.c(context, "requireContext()");
            s0.i.a.c.k.a0.j5(launcher, context, null, 2, null);
            z = false;
        }
        if (z) {
            AssetsCoinDetailActivity.Navigator navigator = AssetsCoinDetailActivity.navigator;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.c(requireContext, "requireContext()");
            // The detail screen receives the SPOT asset type value together with the row's coin
            // type and count.
            navigator.launch(requireContext, AssetType.SPOT.getValue(), ((AssetListBean) pair.c()).getCoinType(), ((AssetListBean) pair.c()).getCount());
        }
        return Unit.INSTANCE;
    }

    public CoinItemClickLambda(SpotAssetsFragment spotAssetsFragment) {
        super(1);
        this.fragment = spotAssetsFragment;
    }
}
