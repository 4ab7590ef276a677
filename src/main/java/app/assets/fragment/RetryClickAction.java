/*
 * Retry handler for the loan assets list. On click it asks the parent to fetch again when that
 * parent is an AssetsFragment, and then always refetches the loan fragment's own assets.
 */
package app.assets.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickAction extends Lambda implements Function1 {
    public final LoanAssetsFragment fragment;

    public RetryClickAction(LoanAssetsFragment loanAssetsFragment) {
        super(1);
        this.fragment = loanAssetsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null view fails Kotlin's parameter check before any fetch starts.
        if (((View) obj) == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment instanceof AssetsFragment) {
            ((AssetsFragment) parentFragment).fetchAssets();
        }
        this.fragment.fetchAssets();
        return Unit.INSTANCE;
    }
}
