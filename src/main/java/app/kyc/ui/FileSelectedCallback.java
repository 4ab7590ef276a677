/*
 * Passes a picked file to the wrapped callback, then resets the given choose-file row so it shows
 * its choose button again.
 */
package app.kyc.ui;

import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSelectedCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final Function1 $callback;
    public final KycChooseFileRow $kycChooseFileRow;

    public FileSelectedCallback(Function1 function1, KycChooseFileRow kycChooseFileRow) {
        super(1);
        this.$callback = function1;
        this.$kycChooseFileRow = kycChooseFileRow;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            // The callback runs first, so the row is reset only after the file has been handed on.
            // If the callback throws, the button is not restored.
            this.$callback.invoke(file);
            this.$kycChooseFileRow.showChooseButton();
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
