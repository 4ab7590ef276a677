package app.shared.core.user.kyc;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on the preview of the handheld passport photo opens it full screen; nothing happens before one is chosen. */
public final class PassportHandheldPreviewClick implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public PassportHandheldPreviewClick(Kyc2Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        File file = activity.passportHandheld;
        if (file != null) {
            KycPhotoViewActivity.start(activity, file);
        }
        return Unit.INSTANCE;
    }
}
