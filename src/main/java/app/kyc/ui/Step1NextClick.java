/*
 * Click handler on step 1 that opens the photo-mode dialog. It hands the dialog a
 * Kyc2Step1PermissionCallback that is constructed with a Kyc2Step1IdCardFrontCallback created from
 * this click.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step1NextClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    @Override
    public final Unit invoke(View it) {
        Kyc2Step1IdCardFrontCallback callback = new Kyc2Step1IdCardFrontCallback(this);
        Kyc2Step1Activity.showPhotoModeDialog(this.activity, new Kyc2Step1PermissionCallback(this, callback));
        return Unit.INSTANCE;
    }

    public Step1NextClick(Kyc2Step1Activity activity) {
        super(1);
        this.activity = activity;
    }
}
