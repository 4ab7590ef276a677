package app.c2c.fastbuy;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the appeal's submit button after a (debounced) text change: it is enabled only while
 * the detail text and a reason are set and no attachment is compressing or too large, the rule
 * the screen's onFileNSelected methods apply. Written from its one user (AppealActivity.onCreate).
 */
public final class SubmitEnabledLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final AppealActivity activity;

    public SubmitEnabledLambda(AppealActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String text) {
        AppealActivity a = this.activity;
        String reason = a.reasonDetail;
        boolean enabled = ((TextInputEditText) a.findViewCached(R.id.et_reason_detail)).length() > 0
                && reason != null && reason.length() != 0
                && !a.file1Compressing && !a.file2Compressing && !a.file3Compressing
                && !a.file1TooLarge && !a.file2TooLarge && !a.file3TooLarge;
        ((Button) a.findViewCached(R.id.btn_paid)).setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
