/*
 * Callback that turns an upload failure into an ErrorResource on
 * UploadVideoCheckViewModel.fileListLive, the same LiveData that CompletionCallbackHandler fills
 * with Success.
 */
package app.user.account;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.resource.ErrorResource;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ErrorStateHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final UploadVideoCheckViewModel viewModel;

    public ErrorStateHandler(UploadVideoCheckViewModel uploadVideoCheckViewModel) {
        super(1);
        this.viewModel = uploadVideoCheckViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        // A non-null Throwable is the normal path; a null one makes checkNotNullParameter throw
        // instead of posting anything.
        if (th != null) {
            this.viewModel.fileListLive.setValue(new ErrorResource<>(th));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(th, "it");
        throw null;
    }
}
