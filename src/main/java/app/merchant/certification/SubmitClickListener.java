/*
 * Click listener that, for any click, asks the fragment's view model to fetchBondInfo; the clicked
 * view is ignored.
 */
package app.merchant.certification;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final MerchantCertificationFragment fragment;

    public SubmitClickListener(MerchantCertificationFragment merchantCertificationFragment) {
        this.fragment = merchantCertificationFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().fetchBondInfo();
    }
}
