/*
 * Reacts to the merchant-info request for MerchantCertificationFragment. While loading, it shows
 * one LoadingDialogFragment under the tag "merchantInfo_loading". On error, it toasts the message
 * and closes the fragment; on success, it picks one of three outcomes. Every handler finds the
 * loader again by that tag, so the tag must match across all of them. onLoading stores the
 * function it receives as the fragment's onDismiss, so destroying the fragment's view runs that
 * function.
 */
package app.merchant.certification;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.base.BaseObserver;
import app.base2.LoadingDialogFragment;

import io.bithumb.android.model.remote.MerchantInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

public final class MerchantInfoCallback extends BaseObserver<MerchantInfo> {
    public final MerchantCertificationFragment fragment;

    public MerchantInfoCallback(MerchantCertificationFragment fragment2) {
        this.fragment = fragment2;
    }

    /**
     * Closes the loader first, then shows the error text and dismisses the whole dialog, so a
     * failure leaves no retry on screen.
     */
    @Override
    public void onError(Throwable th) {
        super.onError(th);
        Fragment loadingFragment = this.fragment.getChildFragmentManager().findFragmentByTag("merchantInfo_loading");
        if (loadingFragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) loadingFragment).dismiss();
        }
        MerchantCertificationFragment merchantCertificationFragment = this.fragment;
        Context requireContext = merchantCertificationFragment.requireContext();
        Context requireContext2 = this.fragment.requireContext();
        ViewUtils.showToast(requireContext, BigDecimalUtils.getErrorMessage(th, requireContext2, null, 2));
        merchantCertificationFragment.dismiss();
    }

    /**
     * Reuses a loader already under the tag, so repeated loads such as a retry do not stack a
     * second dialog. Cancelling the loader dismisses the whole fragment.
     */
    @Override
    public void onLoading(Function0<Unit> function0) {
        MerchantCertificationFragment merchantCertificationFragment = this.fragment;
        merchantCertificationFragment.onDismiss = function0;
        androidx.fragment.app.FragmentManager childFragmentManager = merchantCertificationFragment.getChildFragmentManager();
        Fragment existing = childFragmentManager.findFragmentByTag("merchantInfo_loading");
        if (!(existing instanceof Fragment)) {
            existing = null;
        }
        LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) (existing != null ? existing : new LoadingDialogFragment());
        loadingDialogFragment.setCancelCallback(new CancelCallback());
        if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(merchantCertificationFragment.getChildFragmentManager(), "merchantInfo_loading");
        }
    }

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    public final class CancelCallback extends Lambda<Unit> implements Function0<Unit> {
        public CancelCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            MerchantInfoCallback.this.fragment.dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Raises the dimming from the 0 set in applyLayoutParams to 0.3, guarding each step because
     * the dialog or its window may be absent.
     */
    @Override
    public void onSuccess(MerchantInfo merchantInfo) {
        MerchantCertificationFragment merchantCertificationFragment = this.fragment;
        Dialog dialog = merchantCertificationFragment.getDialog();
        WindowManager.LayoutParams attributes = null;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            attributes.dimAmount = 0.3f;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        // Null info: shows the form, starts the bond-info fetch, points retry at
        // SubmitClickListener, and changes the loading text.
        if (merchantInfo == null) {
            View root = merchantCertificationFragment.getView();
            if (root != null) {
                root.setVisibility(0);
            }
            merchantCertificationFragment.getViewModel().fetchBondInfo();
            ((View) merchantCertificationFragment.retryView$delegate.getValue(merchantCertificationFragment, MerchantCertificationFragment.delegates[5])).setOnClickListener(new SubmitClickListener(merchantCertificationFragment));
            merchantCertificationFragment.getTvLoadingMessage().setText("正在获取商户认证所需保证金");
        } else if (merchantInfo.isCertification()) {
            // Certified: closes this dialog and runs onAdManagerClick, which by default opens the
            // ad manager.
            merchantCertificationFragment.getTvLoadingMessage().setText("已是认证商户");
            merchantCertificationFragment.dismiss();
            Function0<Unit> function0 = merchantCertificationFragment.onAdManagerClick;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            // Info present but not certified: shows the root with the progress hidden and a fixed
            // message.
            View root = merchantCertificationFragment.getView();
            if (root != null) {
                root.setVisibility(0);
            }
            ((View) merchantCertificationFragment.progress$delegate.getValue(merchantCertificationFragment, MerchantCertificationFragment.delegates[1])).setVisibility(8);
            merchantCertificationFragment.getTvLoadingMessage().setText("你已经提交过商户认证申请，请耐心等待审核结果");
        }
        // The loader is closed after whichever branch ran.
        Fragment loadingFragment = this.fragment.getChildFragmentManager().findFragmentByTag("merchantInfo_loading");
        if (loadingFragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) loadingFragment).dismiss();
        }
    }
}
