/*
 * Click handler that opens KycPhotoViewActivity for the passport front image stored on the
 * identity step screen.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public PhotoViewClick(Kyc2Step1Activity kyc2Step1Activity) {
        super(1);
        this.activity = kyc2Step1Activity;
    }

    @Override
    public final Unit invoke(View view) {
        File passportFront = this.activity.passportFront;
        // If no image has been chosen yet, the field is null and the click does nothing.
        if (passportFront != null) {
            KycPhotoViewActivity.start(this.activity, passportFront);
        }
        return Unit.INSTANCE;
    }
}
