/*
 * Upload progress callback tied to an UploadViewModel. When a FileUploadResult's count equals its
 * number of files, it sets Success on uploadState and then invokes the follow-up callback. A
 * Ref.BooleanRef shared with the caller limits this to one time.
 */
package app.c2c.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.ui.resource.Success;

public final class PaymentCompleteListener extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final Function1 $callback;
    public final Ref.BooleanRef $isCompleted;
    public final UploadViewModel this$0;

    public PaymentCompleteListener(UploadViewModel uploadViewModel, Ref.BooleanRef isCompleted, Function1 callback) {
        super(1);
        this.this$0 = uploadViewModel;
        this.$isCompleted = isCompleted;
        this.$callback = callback;
    }

    @Override
    public Unit invoke(FileUploadResult fileUploadResult) {
        onProgress(fileUploadResult);
        return Unit.INSTANCE;
    }

    /**
     * For two files, a call with count 1 does nothing. The first call with count 2 publishes, and
     * any repeat with count 2 is skipped by the flag.
     */
    public final void onProgress(FileUploadResult fileUploadResult) {
        // Publish the result only once, after every file has been uploaded
        if (fileUploadResult.count == fileUploadResult.fileBeans.size() && !this.$isCompleted.element) {
            this.this$0.uploadState.setValue(new Success<>(fileUploadResult));
            this.$callback.invoke(fileUploadResult);
            // Set only after the callback returns, so a callback that throws leaves the flag false
            // and a later full result fires again.
            this.$isCompleted.element = true;
        }
    }
}
