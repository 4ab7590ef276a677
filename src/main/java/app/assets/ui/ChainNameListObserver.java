package app.assets.ui;

import app.base.BaseObserver;
import io.bithumb.android.model.remote.ChainNameBean;

import java.util.List;

/**
 * The withdraw page's chain-list observer (missing from the tree; written from its caller
 * WithdrawFragment): a new chain list for the picked coin drops the chain chosen for the previous
 * coin unless the new list still has it.
 */
public final class ChainNameListObserver extends BaseObserver<List<ChainNameBean>> {
    public final WithdrawFragment fragment;

    public ChainNameListObserver(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(kotlin.jvm.functions.Function0<kotlin.Unit> cancel) {
    }

    @Override
    public void c(List<ChainNameBean> chains) {
        ChainNameBean selected = fragment.selectedChain;
        if (selected != null && (chains == null || !chains.contains(selected))) {
            fragment.selectedChain = null;
        }
    }
}
