/*
 * Click handler that launches the country picker from the identity step screen through the
 * activity's result registry. The result is handed to CountryPickResultHandler.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import app.ui.form.ActivityResultRegistry;
import app.web.navigation.starter.CountryPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryPickClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public CountryPickClick(Kyc2Step1Activity kyc2Step1Activity) {
        super(1);
        this.activity = kyc2Step1Activity;
    }

    /**
     * Both the registry and the picker are read from the activity's holders through getValue on
     * every click. createIntent is given null as its second argument.
     */
    @Override
    public final Unit invoke(View view) {
        ((ActivityResultRegistry) this.activity.activityResultHandler.getValue()).launch(this.activity, ((CountryPicker) this.activity.dependency.getValue()).createIntent(this.activity, null), new CountryPickResultHandler(this));
        return Unit.INSTANCE;
    }
}
