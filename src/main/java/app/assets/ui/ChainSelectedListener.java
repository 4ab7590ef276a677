package app.assets.ui;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ChainNameBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The withdraw page's chain picker listener (missing from the tree; written from its caller
 * WithdrawFragment and the wallet page's ChainNameSelectedHandler): the picked chain becomes the
 * page's chain, its name is shown, and the fee, precision and minimum are recomputed from the
 * configs already loaded for that chain.
 */
public final class ChainSelectedListener extends Lambda<Unit> implements Function1<ChainNameBean, Unit> {
    public final WithdrawFragment fragment;

    public ChainSelectedListener(WithdrawFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ChainNameBean chain) {
        fragment.selectedChain = chain;
        ((SelectTextLayout) fragment.findCachedView(R.id.stlyt_address_type)).setText(chain.getName());
        if (fragment.assetCoinConfigs != null) {
            new WithdrawFeeSubscriber(fragment).onNext(fragment.assetCoinConfigs);
        }
        return Unit.INSTANCE;
    }
}
