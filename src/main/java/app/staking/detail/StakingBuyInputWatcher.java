/*
 * Text-change callback for the staking buy screen that enables the buy button only while the
 * investment amount field holds at least one character. The changed string is only checked for
 * null. The field's current text is read back from the activity's view cache, so the button
 * follows the field whatever string was passed. For example, clearing the field to "" disables the
 * button, and typing "5" enables it again.
 */
package app.staking.detail;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingBuyActivity;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StakingBuyInputWatcher extends Lambda<Unit> implements Function1<String, Unit> {
    public final StakingBuyActivity activity;

    @Override
    public Unit invoke(String obj) {
        if (((String) obj) != null) {
            Button button = (Button) this.activity.findCachedView(R.id.btn_buy);
            Intrinsics.checkNotNullExpressionValue(button, "btn_buy");
            AppCompatEditText editText = (TextInputEditText) this.activity.findCachedView(R.id.et_invest_amount);
            Intrinsics.checkNotNullExpressionValue(editText, "et_invest_amount");
            CharSequence text = editText.getText();
            button.setEnabled(!(text == null || text.length() == 0));
            return Unit.INSTANCE;
        }
        // A null argument throws here, and the button is left as it was.
        Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
        throw null;
    }

    public StakingBuyInputWatcher(StakingBuyActivity activity) {
        super(1);
        this.activity = activity;
    }
}
