/*
 * Click handler that starts the step-1 opposite-side flow. It opens the photo-mode dialog with a
 * Step1SelectionHandler, which routes the chosen file to a Step1IdCardHandler for upload.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step1PhotoClick extends Lambda<Unit> implements Function1<View, Unit> {
	public final Kyc2Step1Activity activity;

	public Step1PhotoClick(Kyc2Step1Activity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Unit invoke(View it) {
		Step1IdCardHandler callback = new Step1IdCardHandler(this);
		Kyc2Step1Activity.showPhotoModeDialog(this.activity, new Step1SelectionHandler(this, callback));
		return Unit.INSTANCE;
	}
}
