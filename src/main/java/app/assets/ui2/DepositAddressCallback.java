/*
 * Handles the result of a deposit-address request and reshapes the deposit screen to the number of
 * addresses returned. On failure it hides the QR block and the warning hint and shows a toast. On
 * success it stores the bean on the activity and picks one of three layouts: nothing for no
 * entries, an address-type selector for several entries, or the address, memo, contract line and
 * warning hint for a single entry. The warning text uses the coin configs from the activity's
 * asset view model when they have loaded successfully.
 */
package app.assets.ui2;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.base.ApiSubscriber;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.DepositAddressBean;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DepositAddressCallback extends ApiSubscriber {
    public final DepositActivity activity;

    /**
     * Only the third and fourth arguments reach the superclass; the first two are accepted and
     * dropped.
     */
    public DepositAddressCallback(androidx.fragment.app.FragmentManager ignoredHost, Context ignoredContext, androidx.fragment.app.FragmentManager host, Context context, DepositActivity depositActivity) {
        super(host, context);
        this.activity = depositActivity;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        DepositActivity depositActivity = this.activity;
        // The flag is true after a failure and false after a success.
        depositActivity.isMemoChecked = true;
        LinearLayout linearLayout = (LinearLayout) depositActivity.findCachedView(R.id.llyt_qr_code);
        // Throughout this class 8 is View.GONE and 0 is View.VISIBLE.
        linearLayout.setVisibility(8);
        TextView textView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
        textView.setVisibility(8);
        app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.getErrorMessage(th, null, 1));
    }

    @Override
    public void onStart(Function0 function0) {
        super.onStart(function0);
    }

    @Override
    public void onSuccess(Object obj) {
        int sdkInt = Build.VERSION.SDK_INT;
        super.onSuccess(obj);
        DepositAddressBean depositAddressBean = (DepositAddressBean) obj;
        DepositActivity depositActivity = this.activity;
        depositActivity.isMemoChecked = false;
        // The bean is kept on the activity before any view changes, so it is stored even when the
        // list is empty.
        depositActivity.depositAddress = depositAddressBean;
        Collection list = depositAddressBean.getList();
        // A null list is treated like an empty one: the QR block and hint are hidden and the
        // address field is not touched.
        if (list == null || list.isEmpty()) {
            LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.llyt_qr_code);
            linearLayout.setVisibility(8);
            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
            textView.setVisibility(8);
        } else if (depositAddressBean.getList().size() >= 2) {
            LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.llyt_qr_code);
            linearLayout.setVisibility(8);
            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
            textView.setVisibility(8);
            SelectTextLayout selectTextLayout = (SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type);
            selectTextLayout.setVisibility(0);
            ((SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type)).setText("");
        } else {
            // Reached only with exactly one entry, since null, empty and larger lists were handled
            // above; the QR block and hint are shown and the selector hidden.
            LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.llyt_qr_code);
            linearLayout.setVisibility(0);
            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
            textView.setVisibility(0);
            SelectTextLayout selectTextLayout = (SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type);
            selectTextLayout.setVisibility(8);
            String extendParam = depositAddressBean.getExtendParam();
            // The memo field is set only when extendParam is non-empty, so any earlier memo text
            // stays otherwise.
            if (extendParam != null && extendParam.length() != 0) {
                ((TextInputEditText) this.activity.findCachedView(R.id.et_memo)).setText(depositAddressBean.getExtendParam());
            }
            if (depositAddressBean.getList().size() == 1) {
                // The contract of the single list entry, not of the outer bean, decides the
                // contract line; when it is null or empty the line is hidden.
                String contract = ((DepositAddressBean) depositAddressBean.getList().get(0)).getContract();
                if (contract != null && contract.length() != 0) {
                    TextView contractView = (TextView) this.activity.findCachedView(R.id.tv_coin_type_contract_address);
                    contractView.setVisibility(0);
                    TextView contractText = (TextView) this.activity.findCachedView(R.id.tv_coin_type_contract_address);
                    DepositActivity depositActivity2 = this.activity;
                    contractText.setText(depositActivity2.getString(R.string.coin_contract_address, depositActivity2.currentCoinType,
                            ((DepositAddressBean) depositAddressBean.getList().get(0)).getContract()));
                } else {
                    TextView contractView = (TextView) this.activity.findCachedView(R.id.tv_coin_type_contract_address);
                    contractView.setVisibility(8);
                }
            }
            ((TextInputEditText) this.activity.findCachedView(R.id.et_address)).setText(depositAddressBean.getAddress());
            // The outer bean's address goes into the address field and, with a size of 180 dp
            // converted to pixels, to DepositActivity.fetchDepositAddress.
            DepositActivity.fetchDepositAddress(this.activity, depositAddressBean.getAddress(), app.util.ViewUtils.dpToPx(this.activity, 180.0F));
            app.ui.resource.Resource<List<AssetCoinConfig>> value = this.activity.getAssetViewModel().coinConfigs.getValue();
            String warnHint;
            TextView warnHintView;
            Spanned spanned;
            // Only a Success resource carries data; any other state falls through to the branch
            // that fills the hint without a coin name.
            if (value instanceof app.ui.resource.Success) {
                AssetCoinConfig config = null;
                // Picks the first config whose coin type equals the current coin type; with no
                // match the method returns and the hint text stays as it was.
                for (Object item : (List) ((app.ui.resource.Success) value).data) {
                    if (Intrinsics.areEqual(((AssetCoinConfig) item).getCoinType(), this.activity.currentCoinType)) {
                        config = (AssetCoinConfig) item;
                        break;
                    }
                }
                if (config == null) {
                    return;
                }
                String coinName = config.getCoinName();
                // E.g. coin type BTC with coin name Bitcoin gives the label BTC (Bitcoin); a null
                // or empty name gives just BTC.
                String coinLabel = coinName == null || coinName.length() == 0 ? String.valueOf(this.activity.currentCoinType)
                        : this.activity.currentCoinType + " (" + config.getCoinName() + ")";
                DepositActivity depositActivity3 = this.activity;
                // The hint takes seven arguments in a fixed order: label, coin type, minimum
                // deposit, coin type, minimum deposit, coin type, confirmations.
                warnHint = depositActivity3.getString(R.string.assets_deposit_coin_warn_hint, coinLabel, depositActivity3.currentCoinType,
                        depositAddressBean.getMinDepositCount(), this.activity.currentCoinType, depositAddressBean.getMinDepositCount(),
                        this.activity.currentCoinType, depositAddressBean.getConfirmation());
                warnHintView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
                // Html.fromHtml with a flags argument exists only from API 24, so older devices
                // use the single-argument form.
                if (sdkInt < 24) {
                    spanned = Html.fromHtml(warnHint);
                } else {
                    spanned = Html.fromHtml(warnHint, 0);
                }
            } else {
                DepositActivity depositActivity3 = this.activity;
                // Same seven arguments as above, with the plain coin type in place of the label.
                warnHint = depositActivity3.getString(R.string.assets_deposit_coin_warn_hint, depositActivity3.currentCoinType,
                        depositActivity3.currentCoinType, depositAddressBean.getMinDepositCount(), this.activity.currentCoinType,
                        depositAddressBean.getMinDepositCount(), this.activity.currentCoinType, depositAddressBean.getConfirmation());
                warnHintView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
                if (sdkInt < 24) {
                    spanned = Html.fromHtml(warnHint);
                } else {
                    spanned = Html.fromHtml(warnHint, 0);
                }
            }
            warnHintView.setText(spanned);
        }
    }
}
