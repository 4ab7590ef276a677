/*
 * Click handler on step 2 that launches the country picker through the activity's result registry.
 * The intent comes from the kycHandler picker, and the result is handed to a CountryResultHandler,
 * which stores the picked country on the activity.
 */
package app.kyc.ui;

import android.view.View;

import app.web.navigation.starter.CountryPicker;
import app.ui.form.ActivityResultRegistry;

import io.bithumb.android.user.kyc.Kyc2Step2Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step2ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
	public final Kyc2Step2Activity activity;

	public Step2ClickHandler(Kyc2Step2Activity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Unit invoke(View it) {
		((ActivityResultRegistry) this.activity.resultHandler.getValue()).launch(this.activity, ((CountryPicker) this.activity.kycHandler.getValue()).createIntent(this.activity, null), new CountryResultHandler(this));
		return Unit.INSTANCE;
	}
}
