/*
 * Renders the submit request's resource on the fragment. Loading stores the cancel function as the
 * fragment's onCancel, locks the business name input and calls d() on the progress button. Error
 * unlocks the input and passes the throwable to c(). Success unlocks the input, passes a fixed
 * Chinese success text to e(), and dismisses the fragment.
 */
package app.merchant.certification;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import app.base.BaseObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitObserver extends BaseObserver<Unit> {

    public final MerchantCertificationFragment fragment;

    public SubmitObserver(MerchantCertificationFragment merchantCertificationFragment) {
        this.fragment = merchantCertificationFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable makes the Kotlin null check throw, so the throw null is never reached.
        if (throwable == null) {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
        TextInputLayout textInputLayout = (TextInputLayout) this.fragment.findCachedView(R.id.text_input_et_business_name);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_et_business_name");
        textInputLayout.setEnabled(true);
        ((ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_submit)).c(throwable);
    }

    @Override
    public void onLoading(Function0<Unit> function0) {
        // Each loading state replaces the fragment's onCancel with the function it carries.
        this.fragment.onCancel = function0;
        TextInputLayout textInputLayout = (TextInputLayout) this.fragment.findCachedView(R.id.text_input_et_business_name);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_et_business_name");
        textInputLayout.setEnabled(false);
        ((ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_submit)).d();
    }

    @Override
    public void onSuccess(Unit unit) {
        TextInputLayout textInputLayout = (TextInputLayout) this.fragment.findCachedView(R.id.text_input_et_business_name);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_et_business_name");
        // The input is re-enabled before the fragment is dismissed, as on the error path.
        textInputLayout.setEnabled(true);
        ((ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_submit)).e("提交成功，认证申请审核中");
        this.fragment.dismiss();
    }
}
