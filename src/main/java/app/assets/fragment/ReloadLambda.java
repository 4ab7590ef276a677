/*
 * Retry click handler. The fragment is switched to its loading state first, then loadAssets starts
 * a new fetch, so the loading state is in place before the fetch begins.
 */
package app.assets.fragment;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ReloadLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetsFragment3 fragment;

    public ReloadLambda(AssetsFragment3 assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        AssetsFragment3.showLoading(this.fragment);
        this.fragment.loadAssets();
        return Unit.INSTANCE;
    }
}
