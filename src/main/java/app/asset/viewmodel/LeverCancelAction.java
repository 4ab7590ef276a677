/*
 * Cancel action for the loan list's loading state, built by LeverAssetsObserver.onSubscribe with
 * that subscription's Disposable. invoke disposes the subscription if it is still live, then
 * writes an ErrorResource holding a CancellationException with the localized cancelled string to
 * the view model's LeverAssetListBean, which it reaches through the observer.
 */
package app.asset.viewmodel;

import app.base.BaseApplication;
import io.bithumb.android.assets.R;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class LeverCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final LeverAssetsObserver observer;

    public LeverCancelAction(LeverAssetsObserver observer, Disposable disposable) {
        super(0);
        this.observer = observer;
        this.$disposable = disposable;
    }

    @Override
    public Unit invoke() {
        if (!this.$disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        // Unlike the observer's own error path, this error carries no earlier list, and its string
        // comes from the assets resource class rather than the common one.
        app.util.ViewUtils.updateValue(this.observer.viewModel.LeverAssetListBean, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
