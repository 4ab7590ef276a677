package app.shared.core.user.kyc;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The level-2 form's text watcher: each (debounced) edit re-evaluates the submit button. */
public final class FormChangeCallback implements Function1<String, Unit> {
    public final Kyc2Step1Activity activity;

    public FormChangeCallback(Kyc2Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String text) {
        activity.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
