package app.c2c.order;

import app.ui.resource.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The paid screen's proof upload: once every file is uploaded (count equals the uploaded beans)
 * the upload state turns to success and the payment is submitted, at most once (the shared flag).
 * The appeal screen's counterpart is CompleteOnFullListener. Written from its one user
 * (MakeSurePaidObserver).
 */
public final class UploadCompleteHandler extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final UploadViewModel viewModel;
    public final Ref.BooleanRef submitted;
    public final Function1 submit;

    public UploadCompleteHandler(UploadViewModel viewModel, Ref.BooleanRef submitted, Function1 submit) {
        super(1);
        this.viewModel = viewModel;
        this.submitted = submitted;
        this.submit = submit;
    }

    @Override
    public Unit invoke(FileUploadResult result) {
        if (result.count == result.fileBeans.size() && !this.submitted.element) {
            this.viewModel.uploadState.setValue(new Success<>(result));
            this.submit.invoke(result);
            this.submitted.element = true;
        }
        return Unit.INSTANCE;
    }
}
