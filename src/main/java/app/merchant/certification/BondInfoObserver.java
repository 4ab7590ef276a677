/*
 * Renders the fragment's bond info resource so that one of three panels is visible per state:
 * loading shows the loading view, error shows the error view with a message, and success shows the
 * content view after filling it. The visibility values are Android's VISIBLE (0), INVISIBLE (4)
 * and GONE (8), and the content view is hidden as INVISIBLE rather than GONE. On success the
 * fetched info is also stored on the fragment as merchantInfo.
 */
package app.merchant.certification;

import android.content.Context;
import android.text.Editable;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.MerchantBondInfo;

import app.base.BaseObserver;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.BigDecimalUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BondInfoObserver extends BaseObserver<MerchantBondInfo> {

    public final MerchantCertificationFragment fragment;

    public BondInfoObserver(MerchantCertificationFragment merchantCertificationFragment) {
        this.fragment = merchantCertificationFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable makes checkNotNullParameter throw a NullPointerException, so the throw
        // null after it is never reached.
        if (throwable == null) {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
        this.fragment.getContentView2().setVisibility(4);
        this.fragment.getErrorView2().setVisibility(0);
        this.fragment.getLoadingView2().setVisibility(8);
        // The error text view is read through the fragment's property delegate, using entry 4 of
        // its delegates array as the property.
        TextView textView = (TextView) this.fragment.tvErrorMessage$delegate.getValue(this.fragment, MerchantCertificationFragment.delegates[4]);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(BigDecimalUtils.getErrorMessage(throwable, requireContext, null, 2));
    }

    @Override
    public void onLoading(Function0<Unit> function0) {
        this.fragment.getContentView2().setVisibility(4);
        // The cancel function passed in is not used here; only the three panels change.
        this.fragment.getErrorView2().setVisibility(8);
        this.fragment.getLoadingView2().setVisibility(0);
    }

    @Override
    public void onSuccess(MerchantBondInfo merchantBondInfo) {
        MerchantCertificationFragment merchantCertificationFragment = this.fragment;
        boolean submitDisabled = false;
        Button button = (Button) merchantCertificationFragment.findCachedView(R.id.btn_submit);
        Intrinsics.checkNotNullExpressionValue(button, "btn_submit");
        AppCompatEditText businessNameEditText = (TextInputEditText) merchantCertificationFragment.findCachedView(R.id.et_business_name);
        Intrinsics.checkNotNullExpressionValue(businessNameEditText, "et_business_name");
        Editable text = businessNameEditText.getText();
        // Submit stays disabled when the business name text is null or empty, or when no bond info
        // arrived; for example, a typed name with null info still leaves the button disabled.
        if ((text == null || text.length() == 0) || merchantBondInfo == null) {
            submitDisabled = true;
        }
        button.setEnabled(!submitDisabled);
        TextView textView = (TextView) merchantCertificationFragment.findCachedView(R.id.tv_margin_amount);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_margin_amount");
        // A null info sets both the amount and the coin id text to null.
        textView.setText(merchantBondInfo != null ? merchantBondInfo.getDepositAmount() : null);
        TextView textView2 = (TextView) merchantCertificationFragment.findCachedView(R.id.tv_margin_unit);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_margin_unit");
        textView2.setText(merchantBondInfo != null ? merchantBondInfo.getDepositCoinId() : null);
        merchantCertificationFragment.merchantInfo = merchantBondInfo;
        this.fragment.getContentView2().setVisibility(0);
        this.fragment.getErrorView2().setVisibility(8);
        this.fragment.getLoadingView2().setVisibility(8);
    }
}
