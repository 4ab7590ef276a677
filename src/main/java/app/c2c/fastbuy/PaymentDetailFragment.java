/*
 * Builds a bottom-sheet payment dialog that cannot be dismissed by tapping outside or pressing
 * back, from fragment arguments holding an order detail, a pay-type string and a remaining time.
 * onViewCreated fills the views in order: when the guideConfig preference isNeedGuide is true, and
 * it defaults to true, a guide overlay is filled first; then copy, close, Alipay and confirm
 * handlers are wired, the pay-way rows are styled for bank, Alipay or WeChat Pay, the amount is
 * formatted, the countdown starts and the receiving account is shown from the order's pay-type
 * snapshot whose type matches the chosen pay type. All view lookups go through getCachedView,
 * whose id-to-view map onDestroyView empties after stopping the countdown. showLookQrCode opens a
 * child dialog with the pay type and order detail, and refreshPayment notifies the host order
 * screen before dismissing.
 */
package app.c2c.fastbuy;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.button.MaterialButton;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.PayType;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.OrderPayTypeSnapshot;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;

import app.util.ViewUtils;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ViewClickListener;

/**
 * Dialog with the payment details of a C2C order (amount, receiving account, countdown),
 * plus a guide overlay shown until it has been dismissed once.
 */
public final class PaymentDetailFragment extends BottomSheetDialogFragment {
    /**
     * Set in onViewCreated to the guideConfig preferences, opened with mode 0, which is
     * Context.MODE_PRIVATE.
     */
    public SharedPreferences guidePrefs;
    public int pendingCount;
    /**
     * Id-to-view cache, created lazily by getCachedView and cleared in onDestroyView so a
     * recreated view hierarchy is searched afresh instead of returning views from the destroyed
     * one.
     */
    public HashMap viewCache;
    /**
     * Lazy values keyed by argument names; getOrderDetail, getPayType and the countdown start cast
     * what they yield, so the arguments bundle must hold a C2COrderDetail, a String and a Number
     * under these keys.
     */
    public final Lazy orderDetailLazy = ViewUtils.argumentDelegate(this, "c2cOrderDetailBean");
    public final Lazy payWayLazy = ViewUtils.argumentDelegate(this, "c2cPayWay");
    public final Lazy payTimeLazy = ViewUtils.argumentDelegate(this, "c2cPayTime");
    public final Lazy remainTimeLazy = ViewUtils.argumentDelegate(this, "remainTime");
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Opens the QR code of the receiving account for the selected pay type.
     */
    public static final void showLookQrCode(PaymentDetailFragment fragment) {
        // Both values come from this fragment's arguments and are passed on under the keys payType
        // and c2cOrderDetailBean.
        String payType = fragment.getPayType();
        C2COrderDetail detail = fragment.getOrderDetail();
        LookQrCodeFragment dialog = new LookQrCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("payType", payType);
        bundle.putParcelable("c2cOrderDetailBean", detail);
        dialog.setArguments(bundle);
        // Shown through the child fragment manager, so the QR dialog belongs to this fragment
        // rather than directly to the activity.
        dialog.show(fragment.getChildFragmentManager(), "lookQrCodeFragment");
    }

    /**
     * onViewCreated dereferences the result without a null check, so the c2cOrderDetailBean
     * argument must be present before the view is created.
     */
    public final C2COrderDetail getOrderDetail() {
        return (C2COrderDetail) this.orderDetailLazy.getValue();
    }

    /**
     * Compared against each PayType's getValue(); a null or unknown value matches no branch, so
     * neither styling block runs and those views keep their inflated defaults.
     */
    public final String getPayType() {
        return (String) this.payWayLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as the dialog fragment attaches the returned root itself;
        // getView() then returns it for getCachedView.
        View root = inflater.inflate(R.layout.fragment_dialog_pay,
                container,
                false);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown while the cache can still return it, since the cache is emptied
        // right after; the null check covers a view that was never found.
        if ((CountdownView) this.getCachedView(io.bithumb.android.c2c.R.id.countdownView) != null) {
            ((CountdownView) this.getCachedView(io.bithumb.android.c2c.R.id.countdownView)).stop();
        }

        // After clearing, the next view created for this fragment is searched again instead of
        // being served views from the old hierarchy.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside touches and back presses are both disabled, so the user cannot cancel the dialog
        // directly; closing goes through the handlers wired below.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        // getDialog() is read again and checked again because it is null when the fragment is not
        // being shown as a dialog.
        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        SharedPreferences guidePrefs = requireContext().getSharedPreferences("guideConfig",
                0);
        this.guidePrefs = guidePrefs;
        // Default used when isNeedGuide has never been stored: the guide shows until the flag is
        // stored as false.
        boolean needGuide = true;
        int color;
        if (guidePrefs.getBoolean("isNeedGuide", needGuide)) {
            // The guide overlay mirrors the main layout: the same pay-type styling and account
            // snapshot are applied to its tv_guide_* views, but here the account is masked.
            LinearLayout guideLayout = (LinearLayout) this.getCachedView(io.bithumb.android.c2c.R.id.llyt_guide);
            guideLayout.setVisibility(View.VISIBLE);
            String guidePayType = this.getPayType();
            // Each of the three branches sets the same views and differs only in strings, text
            // color, background, and which of the branch row and the Alipay view is visible; a pay
            // type matching none leaves the layout defaults.
            if (Objects.equals(guidePayType,
                    PayType.BANK.getValue())) {
                TextView payWayView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way);
                payWayView.setText(this.getString(R.string.c2c_pay_bank));
                TextView payWayNameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way_name);
                payWayNameView.setText(this.getString(R.string.title_bank_card));
                // Color and background depend on the fragment being attached: with a null activity
                // the text color is left as inflated and the background is set to null, removing
                // it.
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    color = ContextCompat.getColor(activity,
                            R.color.colorPrimary);
                    ((TextView) this
                            .getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way))
                            .setTextColor(color);
                }

                TextView backgroundView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way);
                Activity drawableActivity = this.getActivity();
                backgroundView.setBackground(drawableActivity != null ? drawableActivity.getDrawable(R.drawable.bg_c2c_bank) : null);
                ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_name_label)).setText(R.string.c2c_received_name);
                ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_info_label)).setText(R.string.c2c_account_bank);
                RelativeLayout branchLayout = (RelativeLayout) this.getCachedView(io.bithumb.android.c2c.R.id.rlyt_guide_bank_branch);
                branchLayout.setVisibility(View.VISIBLE);
                View alipayView = this.getCachedView(io.bithumb.android.c2c.R.id.view_alipay);
                alipayView.setVisibility(View.GONE);
            } else if (Objects.equals(guidePayType,
                    PayType.ALIPAY.getValue())) {
                TextView payWayView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way);
                payWayView.setText(this.getString(R.string.c2c_pay_ali));
                TextView payWayNameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way_name);
                payWayNameView.setText(this.getString(R.string.title_alipay));
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    color = ContextCompat.getColor(activity,
                            R.color.textColorAlipay);
                    ((TextView) this
                            .getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way))
                            .setTextColor(color);
                }

                TextView backgroundView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way);
                Activity drawableActivity = this.getActivity();
                backgroundView.setBackground(drawableActivity != null ? drawableActivity.getDrawable(R.drawable.bg_c2c_alipay) : null);
                ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_name_label)).setText(R.string.c2c_received_account_name);
                ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_info_label)).setText(R.string.c2c_received_qrcode);
                RelativeLayout branchLayout = (RelativeLayout) this.getCachedView(io.bithumb.android.c2c.R.id.rlyt_guide_bank_branch);
                branchLayout.setVisibility(View.GONE);
                // Only the Alipay branch shows this extra view; the bank and WeChat Pay branches
                // hide it.
                View alipayView = this.getCachedView(io.bithumb.android.c2c.R.id.view_alipay);
                alipayView.setVisibility(View.VISIBLE);
            } else if (Objects.equals(guidePayType,
                    PayType.WECHATPAY.getValue())) {
                TextView payWayView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way);
                payWayView.setText(this.getString(R.string.c2c_pay_wechat));
                TextView payWayNameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way_name);
                payWayNameView.setText(this.getString(R.string.title_wechat));
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    color = ContextCompat.getColor(activity,
                            R.color.textColorWechat);
                    ((TextView) this
                            .getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way))
                            .setTextColor(color);
                }

                TextView backgroundView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_pay_way);
                Activity drawableActivity = this.getActivity();
                backgroundView.setBackground(drawableActivity != null ? drawableActivity.getDrawable(R.drawable.bg_c2c_wechat) : null);
                ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_name_label)).setText(R.string.c2c_received_account_name);
                ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_info_label)).setText(R.string.c2c_received_qrcode);
                RelativeLayout branchLayout = (RelativeLayout) this.getCachedView(io.bithumb.android.c2c.R.id.rlyt_guide_bank_branch);
                branchLayout.setVisibility(View.GONE);
                View alipayView = this.getCachedView(io.bithumb.android.c2c.R.id.view_alipay);
                alipayView.setVisibility(View.GONE);
            }

            // Finds the first snapshot whose type equals the chosen pay type; when the iterator
            // runs out, element ends as null, meaning no match.
            Iterable guideSnapshots = this.getOrderDetail().getOrderPaytypeSnapshot();
            if (guideSnapshots != null) {
                Iterator guideIterator = guideSnapshots.iterator();
                Object element;

                while (true) {
                    if (!guideIterator.hasNext()) {
                        // Resetting element here keeps the last non-matching element from being
                        // taken as the match.
                        element = null;
                        break;
                    }

                    element = guideIterator.next();
                    OrderPayTypeSnapshot it = (OrderPayTypeSnapshot) element;
                    // getPayType() is read on each pass; the Lazy yields the same value every
                    // time, so the comparison target never changes.
                    if (Objects.equals(this.getPayType(),
                            it.getType())) {
                        break;
                    }
                }

                OrderPayTypeSnapshot guideSnapshot = (OrderPayTypeSnapshot) element;
                // With no matching snapshot, the guide's name, account and info fields keep their
                // inflated text.
                if (guideSnapshot != null) {
                    // Bank snapshots show the holder name; other types show getBranchOrNickname()
                    // in the name row instead.
                    if (Objects.equals(guideSnapshot.getType(),
                            PayType.BANK.getValue())) {
                        TextView nameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_name);
                        nameView.setText(guideSnapshot.getName());
                        String account = guideSnapshot.getAccount();
                        if (account != null) {
                            TextView accountView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_account_no);
                            // Bank accounts only show their last four characters
                            StringBuilder builder = new StringBuilder("**** **** **** ");
                            // For 6222021234567890 the text becomes **** **** **** 7890; an
                            // account shorter than four characters, such as 123, is appended
                            // whole, giving **** **** **** 123.
                            if (account.length() >= 4) {
                                account = account.substring(account.length() - 4);
                            }
                            builder.append(account);
                            accountView.setText(builder.toString());
                        }
                    } else {
                        TextView nameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_name);
                        nameView.setText(guideSnapshot.getBranchOrNickname());
                        String account = guideSnapshot.getAccount();
                        if (account != null) {
                            TextView accountView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_account_no);
                            // Other accounts only show their first three characters
                            StringBuilder builder = new StringBuilder();
                            // For abcdef the text becomes abc******; an account of one or two
                            // characters is kept whole before the six stars, and an empty one
                            // gives just ******.
                            if (account.length() >= 3) {
                                account = account.substring(0, 3);
                            }
                            builder.append(account);
                            builder.append("******");
                            accountView.setText(builder.toString());
                        }
                    }

                    // Second check on the type: bank shows getBranchOrNickname() on the info line,
                    // getWayKey() in the branch row and a copy icon; other types show a
                    // click-to-view prompt with a QR-code icon.
                    if (Objects.equals(guideSnapshot.getType(),
                            PayType.BANK.getValue())) {
                        TextView infoView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_info);
                        infoView.setText(guideSnapshot.getBranchOrNickname());
                        TextView branchView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_bank_branch);
                        branchView.setText(guideSnapshot.getWayKey());
                        ImageView infoIcon = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_guide_received_info);
                        infoIcon.setImageResource(io.bithumb.android.c2c.R.drawable.ic_c2c_copy);
                    } else {
                        TextView infoView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_guide_received_info);
                        infoView.setText(this.getString(R.string.c2c_click_look));
                        ImageView infoIcon = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_guide_received_info);
                        infoIcon.setImageResource(io.bithumb.android.c2c.R.drawable.ic_c2c_qr_code);
                    }
                }
            }

            // Registered only inside the isNeedGuide branch, so no guide handler exists once the
            // flag is false.
            LinearLayout guideClickLayout = (LinearLayout) this.getCachedView(io.bithumb.android.c2c.R.id.llyt_guide);
            ViewUtils.setOnThrottledClickListener(guideClickLayout, new GuideStepHandler(this));
        }

        // The six listeners differ only in the index passed with this fragment: 0 to 5 in the
        // order amount copy, name copy, account copy, info icon, info text and branch copy. Keep
        // each index paired with its view when editing.
        ImageView copyParent = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_should_pay_money_copy);
        copyParent.setOnClickListener(new ViewClickListener(0, this));
        copyParent = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_received_name_copy);
        copyParent.setOnClickListener(new ViewClickListener(1, this));
        copyParent = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_received_account_no_copy);
        copyParent.setOnClickListener(new ViewClickListener(2, this));
        copyParent = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_received_info);
        copyParent.setOnClickListener(new ViewClickListener(3, this));
        TextView receivedInfoView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_info);
        receivedInfoView.setOnClickListener(new ViewClickListener(4, this));
        copyParent = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_bank_branch_copy);
        copyParent.setOnClickListener(new ViewClickListener(5, this));
        ((CountdownView) this.getCachedView(io.bithumb.android.c2c.R.id.countdownView)).setOnCountdownEndListener(new PayDialogCountdownFinishListener(this));
        Button closeButton = (Button) this.getCachedView(io.bithumb.android.c2c.R.id.btn_close);
        ViewUtils.setOnThrottledClickListener(closeButton, new DismissLambda(this));
        // The Alipay button gets its listener for every pay type, but only the Alipay branch below
        // makes it visible.
        MaterialButton aliPayButton = (MaterialButton) this.getCachedView(io.bithumb.android.c2c.R.id.btn_ali_pay);
        ViewUtils.setOnThrottledClickListener(aliPayButton, new AlipayLaunchLambda(this));
        Button completeButton = (Button) this.getCachedView(io.bithumb.android.c2c.R.id.btn_complete_pay);
        ViewUtils.setOnThrottledClickListener(completeButton, new MakeSurePaidAction(this));
        // This is the same three-way styling as in the guide, applied to the main views. Here the
        // Alipay button, rather than the Alipay view, is what only the Alipay branch shows.
        String payType = this.getPayType();
        if (Objects.equals(payType,
                PayType.BANK.getValue())) {
            TextView payWayView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way);
            payWayView.setText(this.getString(R.string.c2c_pay_bank));
            TextView payWayNameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way_name);
            payWayNameView.setText(this.getString(R.string.title_bank_card));
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                color = ContextCompat.getColor(activity, R.color.colorPrimary);
                ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way)).setTextColor(color);
            }

            TextView backgroundView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way);
            Activity drawableActivity = this.getActivity();
            backgroundView.setBackground(drawableActivity != null ? drawableActivity.getDrawable(R.drawable.bg_c2c_bank) : null);
            ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_name_label)).setText(R.string.c2c_received_name);
            ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_info_label)).setText(R.string.c2c_account_bank);
            RelativeLayout branchLayout = (RelativeLayout) this.getCachedView(io.bithumb.android.c2c.R.id.rlyt_bank_branch);
            branchLayout.setVisibility(View.VISIBLE);
            // Re-fetched from the cache, so this is the same button object that got the listener
            // above.
            aliPayButton = (MaterialButton) this.getCachedView(io.bithumb.android.c2c.R.id.btn_ali_pay);
            aliPayButton.setVisibility(View.GONE);
        } else if (Objects.equals(payType,
                PayType.ALIPAY.getValue())) {
            TextView payWayView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way);
            payWayView.setText(this.getString(R.string.c2c_pay_ali));
            TextView payWayNameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way_name);
            payWayNameView.setText(this.getString(R.string.title_alipay));
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                color = ContextCompat.getColor(activity,
                        R.color.textColorAlipay);
                ((TextView) this
                        .getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way))
                        .setTextColor(color);
            }

            TextView backgroundView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way);
            Activity drawableActivity = this.getActivity();
            backgroundView.setBackground(drawableActivity != null ? drawableActivity.getDrawable(R.drawable.bg_c2c_alipay) : null);
            ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_name_label)).setText(R.string.c2c_received_account_name);
            ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_info_label)).setText(R.string.c2c_received_qrcode);
            RelativeLayout branchLayout = (RelativeLayout) this.getCachedView(io.bithumb.android.c2c.R.id.rlyt_bank_branch);
            branchLayout.setVisibility(View.GONE);
            aliPayButton = (MaterialButton) this.getCachedView(io.bithumb.android.c2c.R.id.btn_ali_pay);
            aliPayButton.setVisibility(View.VISIBLE);
        } else if (Objects.equals(payType,
                PayType.WECHATPAY.getValue())) {
            TextView payWayView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way);
            payWayView.setText(this.getString(R.string.c2c_pay_wechat));
            TextView payWayNameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way_name);
            payWayNameView.setText(this.getString(R.string.title_wechat));
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                color = ContextCompat.getColor(activity,
                        R.color.textColorWechat);
                ((TextView) this
                        .getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way))
                        .setTextColor(color);
            }

            TextView backgroundView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_pay_way);
            Activity drawableActivity = this.getActivity();
            backgroundView.setBackground(drawableActivity != null ? drawableActivity.getDrawable(R.drawable.bg_c2c_wechat) : null);
            ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_name_label)).setText(R.string.c2c_received_account_name);
            ((TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_info_label)).setText(R.string.c2c_received_qrcode);
            RelativeLayout branchLayout = (RelativeLayout) this.getCachedView(io.bithumb.android.c2c.R.id.rlyt_bank_branch);
            branchLayout.setVisibility(View.GONE);
            aliPayButton = (MaterialButton) this.getCachedView(io.bithumb.android.c2c.R.id.btn_ali_pay);
            aliPayButton.setVisibility(View.GONE);
        }

        C2COrderDetail detail = this.getOrderDetail();
        BigDecimal price = detail.getTotalMoney();
        // A null total leaves the amount view with its inflated text.
        if (price != null) {
            TextView moneyView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_should_pay_money);
            // FLOOR with exactly two fraction digits rounds toward negative infinity: 5 shows as
            // 5.00, 1234.567 as 1,234.56 with three-digit grouping, and -1.005 as -1.01. ENGLISH
            // symbols give a comma for grouping and a dot for decimals whatever the device locale.
            RoundingMode roundingMode = RoundingMode.FLOOR;
            // Two fixed decimals in English notation, rounded down
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setRoundingMode(roundingMode);
            decimalFormat.setGroupingUsed(true);
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            decimalFormat.setMinimumFractionDigits(2);
            decimalFormat.setMaximumFractionDigits(2);
            moneyView.setText(decimalFormat.format(price));
        }

        // A null dealTime leaves the countdown unstarted; when it is present, the countdown length
        // comes from the remainTime argument, not from dealTime.
        Number dealTime = detail.getDealTime();
        if (dealTime != null) {
            dealTime.longValue();
            ((CountdownView) this.getCachedView(io.bithumb.android.c2c.R.id.countdownView)).start(((Number) this.remainTimeLazy.getValue()).longValue());
        }

        // The same first-match search as in the guide block, repeated for the main views.
        Iterable snapshots = detail.getOrderPaytypeSnapshot();
        if (snapshots != null) {
            Iterator iterator = snapshots.iterator();
            Object found;

            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
                OrderPayTypeSnapshot it = (OrderPayTypeSnapshot) found;
                if (Objects.equals(this.getPayType(),
                        it.getType())) {
                    break;
                }
            }

            OrderPayTypeSnapshot snapshot = (OrderPayTypeSnapshot) found;
            if (snapshot != null) {
                // Unlike in the guide, the main view shows the full account with no masking.
                TextView accountView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_account_no);
                accountView.setText(snapshot.getAccount());
                // Bank fills the holder name, bank info and branch, and shows a copy icon. Other
                // types put the nickname in the name row and a click-to-view prompt with a QR-code
                // icon on the info row, whose icon and text carry listeners 3 and 4.
                if (Objects.equals(snapshot.getType(),
                        PayType.BANK.getValue())) {
                    TextView nameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_name);
                    nameView.setText(snapshot.getName());
                    TextView infoView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_info);
                    infoView.setText(snapshot.getBranchOrNickname());
                    TextView branchView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_bank_branch);
                    branchView.setText(snapshot.getWayKey());
                    copyParent = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_received_info);
                    copyParent.setImageResource(io.bithumb.android.c2c.R.drawable.ic_c2c_copy);
                } else {
                    TextView nameView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_name);
                    nameView.setText(snapshot.getBranchOrNickname());
                    TextView infoView = (TextView) this.getCachedView(io.bithumb.android.c2c.R.id.tv_received_info);
                    infoView.setText(this.getString(R.string.c2c_click_look));
                    copyParent = (ImageView) this.getCachedView(io.bithumb.android.c2c.R.id.iv_received_info);
                    copyParent.setImageResource(io.bithumb.android.c2c.R.drawable.ic_c2c_qr_code);
                }
            }
        }
    }

    /**
     * Checks the map first and falls back to findViewById on the current root, storing what it
     * finds. A null root returns null without caching anything. A miss stores null, and since a
     * null entry counts as not cached, that id is searched again on the next call. Callers in
     * onViewCreated cast and dereference the result, so any id missing from the layout throws
     * there.
     */
    public View getCachedView(int input) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(input);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(input);
            this.viewCache.put(input, cached);
        }

        return cached;
    }

    /** The cached lookup under the name the guide overlay's handler uses. */
    public View _$_findCachedViewById(int id) {
        return getCachedView(id);
    }

    /**
     * Closes the dialog and has the order detail behind it reload (its message 1), so the order's
     * state after paying, or after the payment time ran out, is what the screen shows.
     */
    public final void refreshPayment() {
        // getActivity() is null once the fragment is detached; then, or under any other host
        // activity, only the dismiss happens.
        FragmentActivity host = getActivity();
        if (host instanceof io.bithumb.android.c2c.buy.BidsOrderDetailActivity) {
            ((io.bithumb.android.c2c.buy.BidsOrderDetailActivity) host).messageHandler.sendEmptyMessage(1);
        }
        // Allowing state loss lets the dismiss go through even after the host has saved its state,
        // at the cost of that dismissal not being restored with it.
        dismissAllowingStateLoss();
    }
}
