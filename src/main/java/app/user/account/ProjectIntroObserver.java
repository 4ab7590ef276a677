/*
 * Mirrors the loadProject stream into StakingDetailViewModel.projectIntro as pending, success or
 * error states. While a load runs, and after it fails, the state still carries the last
 * project/intro Pair, so the screen can keep its content. onSubscribe also hands the subscription
 * to the view model and wires a DisposeOnCancel so the pending state can be cancelled.
 */
package app.user.account;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.util.ViewUtils;
public final class ProjectIntroObserver implements Observer {

    public final StakingDetailViewModel viewModel;
    public ProjectIntroObserver(StakingDetailViewModel t) {
        this.viewModel = t;

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(disposable, "it");
            throw null;
        }

        // Previous data is a Success's value, or else any other state's data when it is a Pair;
        // with no prior state it is null. Example: Success(pair A), or an error state carrying
        // pair A, both become a pending state carrying pair A.
        PendingResult pendingResult = new PendingResult(new DisposeOnCancel(this, disposable));
        Resource resource = (Resource)this.viewModel.projectIntro.getValue();

        Object object;
        if (resource instanceof Success) {
            object = ((Success<Object>)resource).value;
        } else {
            Object data = (resource != null) ? ((Resource)resource).data : null;
            object = (data instanceof Pair) ? (Pair<? extends ProjectBean, ? extends StakingProjectIntro>)data : null;
        }
        pendingResult.data = (Pair<? extends ProjectBean, ? extends StakingProjectIntro>)object;
        ViewUtils.updateValue(this.viewModel.projectIntro, pendingResult);

        // loadProject keeps no Disposable of its own, so the subscription is handed to the view
        // model here.
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "it");
            throw null;
        }
        // Same carry-forward as onSubscribe, so a failed reload keeps the last Pair alongside the
        // error.
        ErrorResource errorResource = new ErrorResource(th);
        Resource resource = (Resource)this.viewModel.projectIntro.getValue();

        Object p1;
        if (resource instanceof Success) {
            p1 = ((Success<Object>)resource).value;
        } else {
            Object p01 = (resource != null) ? ((Resource)resource).data : null;
            p1 = (p01 instanceof Pair) ? (Pair<? extends ProjectBean, ? extends StakingProjectIntro>)p01
                    : null;
        }
        errorResource.data = (Pair<? extends ProjectBean, ? extends StakingProjectIntro>)p1;
        ViewUtils.updateValue(this.viewModel.projectIntro, errorResource);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object obj) {
        Pair pair = (Pair) obj;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(pair, "it");
            throw null;
        }
        ViewUtils.updateValue(this.viewModel.projectIntro, new Success(pair));
    }
}
