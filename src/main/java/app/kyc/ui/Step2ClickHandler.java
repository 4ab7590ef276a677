package app.kyc.ui;

import android.view.View;

import app.web.navigation.starter.CountryPicker;
import app.client.common.ui.form.ResultLauncher;

import io.bithumb.android.user.kyc.Kyc2Step2Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Launches the country picker. CountryResultHandler receives the result and writes the chosen
 * country back to the activity.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step2ClickHandler extends Lambda implements Function1<View, Unit> {
	public final Kyc2Step2Activity activity;

	public Step2ClickHandler(Kyc2Step2Activity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Unit invoke(View it) {
		((ResultLauncher) this.activity.resultHandler.getValue()).launch(this.activity, s0.i.a.c.k.a0.X3((CountryPicker) this.activity.kycHandler.getValue(), this.activity, null, 2, null), new CountryResultHandler(this));
		return Unit.INSTANCE;
	}
}
