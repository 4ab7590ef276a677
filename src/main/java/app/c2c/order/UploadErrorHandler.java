package app.c2c.order;

import app.ui.resource.ErrorResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed proof upload of the paid screen puts the error into the upload state (the appeal
 * screen's counterpart is ErrorSetter). Written from its one user (MakeSurePaidObserver).
 */
public final class UploadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final UploadViewModel viewModel;

    public UploadErrorHandler(UploadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable error) {
        this.viewModel.uploadState.setValue(new ErrorResource<>(error));
        return Unit.INSTANCE;
    }
}
