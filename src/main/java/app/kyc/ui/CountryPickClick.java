package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import app.ui.form.ActivityResultRegistry;
import app.web.navigation.starter.CountryPicker;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

/**
 * Launches the country picker through the activity's result registry; CountryPickResultHandler
 * applies the result.
 */
public final class CountryPickClick extends Lambda implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public CountryPickClick(Kyc2Step1Activity kyc2Step1Activity) {
        super(1);
        this.activity = kyc2Step1Activity;
    }

    @Override
    public final Unit invoke(View view) {
        ((ActivityResultRegistry) this.activity.activityResultHandler.getValue()).launch(this.activity, s0.i.a.c.k.a0.X3((CountryPicker) this.activity.dependency.getValue(), this.activity, null, 2, null), new CountryPickResultHandler(this));
        return Unit.a;
    }
}
