/*
 * Click handler for the handheld passport row. It shows the photo-mode dialog and links the choice
 * to PassportHandheldFileChooser, so the file moves from the chooser to the upload and then to
 * PassportHandheldFileSaved.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoSourceClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public PhotoSourceClick(Kyc2Step1Activity kyc2Step1Activity) {
        super(1);
        this.activity = kyc2Step1Activity;
    }

    @Override
    public final Unit invoke(View view) {
        // A null view throws before any dialog is shown.
        if (view != null) {
            PassportHandheldFileChooser passportHandheldFileChooser = new PassportHandheldFileChooser(this);
            Kyc2Step1Activity.showPhotoModeDialog(this.activity, new PhotoSourceChoiceCallback(this, passportHandheldFileChooser));
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
