/*
 * Cancel action for the project-intro load: ProjectIntroObserver attaches it to the PendingResult
 * it posts in onSubscribe. Invoking it disposes that subscription and sets the view model's
 * projectIntro to an ErrorResource whose cause is a CancellationException.
 */
package app.user.account;

import app.base.BaseApplication;
import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import java.util.concurrent.CancellationException;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DisposeOnCancel extends Lambda<Unit> implements Function0<Unit> {
    public final ProjectIntroObserver observer;
    public final Disposable disposable;

    public DisposeOnCancel(final ProjectIntroObserver observer, final Disposable disposable) {
        super(0);
        this.observer = observer;
        this.disposable = disposable;
    }

    @Override
    public Unit invoke() {
        // Disposal comes first, so the stream stops delivering events to the observer before the
        // cancellation state is set.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }

        ViewUtils.updateValue(observer.viewModel.projectIntro, new ErrorResource(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
