/*
 * Click on the passport front row of Kyc2Step1Activity. It creates a PassportFrontFileHandler for
 * this click and opens the photo-mode dialog with a Kyc2ChooseFilePermissionHandler that carries
 * both, so a chosen file can be routed to that handler.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PassportUploadClick extends Lambda implements Function1 {
    public final Kyc2Step1Activity activity;
    public final Kyc2Step1Activity owner;

    @Override
    public Object invoke(Object value) {
        View view = (View)value;
        // A null view is rejected: checkNotNullParameter throws and no dialog opens.
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // A new file handler is built on each click, before the dialog is shown.
            PassportFrontFileHandler fileHandler = new PassportFrontFileHandler(this);
            Kyc2Step1Activity activity = this.activity;
            Kyc2Step1Activity.showPhotoModeDialog(activity, new Kyc2ChooseFilePermissionHandler(this, fileHandler));
            return Unit.INSTANCE;
        }
    }

    public PassportUploadClick(Kyc2Step1Activity activity) {
        super(1);
        this.activity = activity;
        // The activity and owner fields refer to the same screen.
        this.owner = activity;
    }
}
