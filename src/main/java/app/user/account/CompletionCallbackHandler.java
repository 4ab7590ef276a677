/*
 * Publishes a complete upload result to UploadVideoCheckViewModel.fileListLive and runs a
 * follow-up callback, at most once per completion flag. The Ref.BooleanRef comes from the creator,
 * so every handler built with the same ref shares one completion state.
 */
package app.user.account;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.ui.resource.Success;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CompletionCallbackHandler extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final Function1 callback;
    public final Ref.BooleanRef isCompleted;
    public final UploadVideoCheckViewModel viewModel;

    public CompletionCallbackHandler(UploadVideoCheckViewModel viewModel, Ref.BooleanRef isCompleted, Function1 callback) {
        super(1);
        this.viewModel = viewModel;
        this.isCompleted = isCompleted;
        this.callback = callback;
    }

    @Override
    public Unit invoke(FileUploadResult uploadResult) {
        // A null result makes Intrinsics.checkNotNullParameter throw, so the throw null after it
        // is not reached.
        if (uploadResult == null) {
            Intrinsics.checkNotNullParameter(uploadResult, "it");
            throw null;
        }
        // report only once, when every file has been uploaded
        if (uploadResult.count == uploadResult.fileBeans.size() && !this.isCompleted.element) {
            this.viewModel.fileListLive.setValue(new Success<>(uploadResult));
            this.callback.invoke(uploadResult);
            // The flag is set only after the callback returns, so a callback that throws leaves it
            // false and a later complete result fires again. Example: count 2 with two file beans
            // fires; a second call with the same numbers is skipped; count 1 with two beans does
            // nothing.
            this.isCompleted.element = true;
        }

        return Unit.INSTANCE;
    }
}
