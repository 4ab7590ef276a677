/*
 * Shows a confirmation dialog before an order is placed, built from the fragment's arguments.
 * onCreateDialog inflates a custom layout, fills in price, amount, title and an optional
 * lever-borrow row, and attaches click listeners; the dialog has no builder buttons. Whether a
 * lever_borrow argument exists decides the confirm path: the checkbox label, which preference is
 * written when the box is ticked, and whether the host is reached through ConfirmCallback or
 * Callback. Hosts are looked up as the activity first, then the parent fragment. Confirm dismisses
 * only when a host is found; both close controls always dismiss.
 */
package app.trading.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.base.config.AppPreferences;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderWarningDialog
        extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Each value comes from a Lazy built over the fragment's arguments under the quoted key;
     * amount, delegateType, orderType, symbolPair and title use argumentDelegate.
     */
    public final Lazy amount$delegate = app.util.ViewUtils.argumentDelegate(this, "amount");
    public final Lazy delegateType$delegate = app.util.ViewUtils.argumentDelegate(this, "delegateType");
    /**
     * lever_borrow and price use argumentOrDefault with null, so either may be missing. A null
     * lever_borrow selects the plain confirm path, and price is read only for LIMIT orders.
     */
    public final Lazy leverBorrow$delegate = app.util.ViewUtils.argumentOrDefault(this, "lever_borrow", null);
    public final Lazy orderType$delegate = app.util.ViewUtils.argumentDelegate(this, "orderType");
    public final Lazy price$delegate = app.util.ViewUtils.argumentOrDefault(this, "price", null);
    public final Lazy symbolPair$delegate = app.util.ViewUtils.argumentDelegate(this, "symbolPair");
    public final Lazy title$delegate = app.util.ViewUtils.argumentDelegate(this, "title");

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /** The trade screen's side: the confirmed order is placed without asking again. */
    public interface Callback {
        /**
         * Called by ConfirmClickListener mode 1, the path used when no lever_borrow argument was
         * given, just before the dialog dismisses itself.
         */
        void onWarnedOrderConfirm();
    }

    /**
     * Host side of the lever-borrow path: ConfirmClickListener mode 0 calls onConfirm, then
     * dismisses the dialog.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Handles the confirm button; mode 0 serves the lever-borrow layout and mode 1 the plain one.
     * checkBox is the cb_no_ask box, and its state is read when clicked, not when the listener is
     * built.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        public final Object checkBox;
        public final Object owner;
        public final int mode;

        public ConfirmClickListener(int mode, Object owner, Object checkBox) {
            this.mode = mode;
            this.owner = owner;
            this.checkBox = checkBox;
        }

        @Override
        public final void onClick(View view) {
            switch (this.mode) {
                case 0:
                    CheckBox checkBox = (CheckBox) this.checkBox;
                    Intrinsics.checkNotNullExpressionValue(checkBox, "cb_no_ask");
                    // Only a ticked box writes anything: the click time in epoch milliseconds,
                    // saved with apply() so the disk write does not block the click.
                    if (checkBox.isChecked()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppPreferences companion = AppPreferences.instance;
                        AppPreferences.getPreferences().edit().putLong("no_ask_lever_place_order_warn_time", currentTimeMillis).apply();
                    }

                    // The preference is saved before this search. If neither the activity nor the
                    // parent fragment is a ConfirmCallback, the method returns without calling
                    // anyone and the dialog stays open.
                    Object callback = ((OrderWarningDialog) this.owner).getActivity();
                    if (!(callback instanceof ConfirmCallback)) {
                        callback = ((OrderWarningDialog) this.owner).getParentFragment();
                        if (!(callback instanceof ConfirmCallback)) {
                            return;
                        }
                    }
                    ((ConfirmCallback) callback).onConfirm();
                    ((OrderWarningDialog) this.owner).dismiss();
                    return;
                case 1:
                    CheckBox checkBox2 = (CheckBox) this.checkBox;
                    Intrinsics.checkNotNullExpressionValue(checkBox2, "cb_no_ask");
                    // Unlike mode 0, this path stores a plain true flag rather than a time.
                    if (checkBox2.isChecked()) {
                        AppPreferences companion2 = AppPreferences.instance;
                        AppPreferences.getPreferences().edit().putBoolean("no_ask_place_order_warn_1", true).apply();
                    }

                    // The same host search as mode 0 but for Callback; with no matching host the
                    // dialog is left showing.
                    Object callback2 = ((OrderWarningDialog) this.owner).getActivity();
                    if (!(callback2 instanceof Callback)) {
                        callback2 = ((OrderWarningDialog) this.owner).getParentFragment();
                        if (!(callback2 instanceof Callback)) {
                            return;
                        }
                    }
                    ((Callback) callback2).onWarnedOrderConfirm();
                    ((OrderWarningDialog) this.owner).dismiss();
                    return;
                default:
                    // Any mode other than 0 or 1 throws NullPointerException.
                    throw null;
            }
        }
    }

    /**
     * Both modes only dismiss; mode 0 is attached to btn_close and mode 1 to iv_close, and neither
     * calls a host or writes a preference.
     */
    public static final class DismissClickListener implements View.OnClickListener {
        public final int mode;
        public final Object owner;

        public DismissClickListener(int mode, Object owner) {
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            switch (this.mode) {
                case 0:
                    ((OrderWarningDialog) this.owner).dismiss();
                    break;
                case 1:
                    ((OrderWarningDialog) this.owner).dismiss();
                    break;
                default:
                    throw null;
            }
        }
    }

    /**
     * The amount argument is shown exactly as passed; no number formatting is applied.
     */
    public final String getAmount() {
        return (String) this.amount$delegate.getValue();
    }

    public final TradeDelegateType getDelegateType() {
        return (TradeDelegateType) this.delegateType$delegate.getValue();
    }

    /**
     * getFirst and getSecond supply the unit suffixes that onCreateDialog puts after the price and
     * the amount.
     */
    public final SymbolPair getSymbolPair() {
        return (SymbolPair) this.symbolPair$delegate.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated without a parent; the view becomes the dialog's content through setView below.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_place_order_warning, null);

        TextView tvPrice = inflate.findViewById(R.id.tv_price);
        TextView tvAmount = inflate.findViewById(R.id.tv_amount);
        CheckBox cbNoAsk = inflate.findViewById(R.id.cb_no_ask);
        TextView tvPriceFlag = inflate.findViewById(R.id.tv_price_flag);
        TextView tvFlagLeverBorrow = inflate.findViewById(R.id.tv_flag_lever_borrow_this_time);
        TextView tvLeverBorrow = inflate.findViewById(R.id.tv_lever_borrow_this_time);
        TextView tvMarketOrderType = inflate.findViewById(R.id.tv_market_order_type);

        // delegateType is read twice in this method, and both reads return the same Lazy value.
        TradeDelegateType delegateType = getDelegateType();
        TradeDelegateType limit = TradeDelegateType.LIMIT;
        Intrinsics.checkNotNullExpressionValue(tvPrice, "tv_price");
        // Only LIMIT orders show a price, followed by the pair's second symbol. For any other type
        // the price and its flag are hidden and the price argument is never read.
        if (delegateType == limit) {
            tvPrice.setText((String) this.price$delegate.getValue() + " " + getSymbolPair().getSecond());
        } else {
            tvPrice.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(tvPriceFlag, "tv_price_flag");
            tvPriceFlag.setVisibility(View.GONE);
        }

        // For LIMIT the amount is in the first symbol. Otherwise the unit follows the side: BUY
        // shows the second symbol and the buy placeholder, any other side the first symbol and the
        // sell placeholder. For a pair (X, Y) and amount "5", a non-LIMIT buy reads "5 Y" and a
        // sell "5 X".
        if (getDelegateType() == limit) {
            Intrinsics.checkNotNullExpressionValue(tvMarketOrderType, "tv_market_order_type");
            tvMarketOrderType.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(tvAmount, "tv_amount");
            tvAmount.setText(getAmount() + " " + getSymbolPair().getFirst());
        } else {
            OrderType orderType = (OrderType) this.orderType$delegate.getValue();
            OrderType buy = OrderType.BUY;
            Intrinsics.checkNotNullExpressionValue(tvAmount, "tv_amount");
            int placeholderRes;
            if (orderType == buy) {
                tvAmount.setText(getAmount() + " " + getSymbolPair().getSecond());
                placeholderRes = R.string.message_trade_market_delegate_placeholder_buy;
            } else {
                tvAmount.setText(getAmount() + " " + getSymbolPair().getFirst());
                placeholderRes = R.string.message_trade_market_delegate_placeholder_sell;
            }
            tvMarketOrderType.setText(placeholderRes);
        }

        // Both close controls only dismiss the dialog.
        inflate.findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(0, this));

        inflate.findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(1, this));

        TextView title = inflate.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(title, "inflate.findViewById<TextView>(R.id.tv_title)");

        // The title joins the delegate type's string and the order type's string with a single
        // space.
        title.setText(getString(getDelegateType().getStringRes()) + " " + getString(((OrderType) this.orderType$delegate.getValue()).getStringRes()));

        View confirmButton = inflate.findViewById(R.id.btn_confirm);

        View warn = inflate.findViewById(R.id.tv_repayment_warn);

        String leverBorrow = (String) this.leverBorrow$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFlagLeverBorrow, "tv_flag_lever_borrow_this_time");
        ConfirmClickListener confirmListener;
        // Any non-null lever_borrow, even an empty string, shows the borrow row and the repayment
        // warning, uses the risk-agreement checkbox text and selects confirm mode 0. Null hides
        // them and selects mode 1.
        if (leverBorrow != null) {
            tvFlagLeverBorrow.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(tvLeverBorrow, "tv_lever_borrow_this_time");
            tvLeverBorrow.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(warn, "tv_repayment_warn");
            warn.setVisibility(View.VISIBLE);

            // Reads the argument again instead of reusing leverBorrow; both come from the same
            // Lazy.
            tvLeverBorrow.setText((String) this.leverBorrow$delegate.getValue());

            cbNoAsk.setText(getString(R.string.agreement_simplex_risk));

            confirmListener = new ConfirmClickListener(0, this, cbNoAsk);
        } else {
            tvFlagLeverBorrow.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(tvLeverBorrow, "tv_lever_borrow_this_time");
            tvLeverBorrow.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(warn, "tv_repayment_warn");
            warn.setVisibility(View.GONE);

            cbNoAsk.setText(R.string.message_dont_ask_me_again);

            confirmListener = new ConfirmClickListener(1, this, cbNoAsk);
        }
        confirmButton.setOnClickListener(confirmListener);

        // The buttons live in the inflated layout, so the builder only sets the view.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026}*/\n            .create()");
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Adds nothing to the base behaviour.
        super.onDestroyView();
    }
}
