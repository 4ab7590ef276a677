/*
 * Renders the detail screen of one buy order, identified by the "orderNum" intent extra, using
 * data from a C2cOrderViewModel. onCreate wires each clickable view to a listener class, registers
 * observers on the view model's LiveData streams, and ends with refreshData, which requests time
 * config, payment info and the order detail; what the view model then publishes reaches those
 * observers. Each render method here makes one of five MaterialCardView cards visible, hides the
 * other four, and copies fields from a C2COrderDetail, using FLOOR-rounded number formats and
 * masked account numbers. Order-detail reloads are also requested by onResume and by message 1 on
 * messageHandler, while a Timer runs RefreshTimerTask every 15 seconds. View lookups go through a
 * lazily built id-to-view cache, and onDestroy stops the countdown, cancels the timer and clears
 * queued handler messages.
 */
package io.bithumb.android.c2c.buy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseActivity;
import app.c2c.dialogs.InstructionsDialog;
import app.c2c.fastbuy.CancelConfirmSubscriber;
import app.c2c.fastbuy.EnclosureOneClickAction;
import app.c2c.fastbuy.EnclosureOneClickHandler;
import app.c2c.fastbuy.EnclosurePhotoClick;
import app.c2c.fastbuy.EnclosureThreeClickAction;
import app.c2c.fastbuy.EnclosureTwoClickAction;
import app.c2c.fastbuy.EnclosureTwoClickHandler;
import app.c2c.fastbuy.OrderActionClick;
import app.c2c.fastbuy.OrderCountdownFinishListener;
import app.c2c.fastbuy.OrderCountdownObserver;
import app.c2c.fastbuy.OrderDetailButtonAction;
import app.c2c.fastbuy.OrderDetailClickAction;
import app.c2c.fastbuy.OrderDetailClickAction2;
import app.c2c.fastbuy.OrderDetailClickHandler;
import app.c2c.fastbuy.OrderDetailClickListener;
import app.c2c.fastbuy.OrderDetailObserver;
import app.c2c.fastbuy.OrderDetailObserver2;
import app.c2c.fastbuy.OrderDetailRefreshSubscriber;
import app.c2c.fastbuy.OrderDetailSubscriber;
import app.c2c.fastbuy.OrderDetailSubscriber2;
import app.c2c.fastbuy.OrderRefreshListener;
import app.c2c.fastbuy.OrderRefreshSubscriber;
import app.c2c.fastbuy.OrderReloadSubscriber;
import app.c2c.fastbuy.OrderStatusSubscriber;
import app.c2c.fastbuy.PhoneDialClickListener;
import app.c2c.fastbuy.RefreshTimerTask;
import app.c2c.order.C2cOrderViewModel;

import cn.iwgang.countdownview.CountdownView;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.card.MaterialCardView;
import com.gyf.immersionbar.ImmersionBar;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.PayType;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.OrderPayTypeSnapshot;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;
import app.util.FormatUtils;
import app.ui.resource.Resource;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ui.livedata.LiveDataResult;
import kotlin.LazyKt;

import unnamed.BidsOrderDetailClickListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BidsOrderDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Maps a view id, boxed as an Integer, to the View found for it. It stays null until the first
     * lookup creates it, and in this class only _$_findCachedViewById reads or fills it.
     */
    public HashMap _$_findViewCache;
    /**
     * This and progressDialog and confirmDialog are the three dialogs that showOrderCancelled
     * dismisses when they are showing, so none of them stays open over the cancelled card.
     */
    public AlertDialog alertDialog;
    public int retryCount;
    public C2COrderDetail orderDetail;
    public AlertDialog progressDialog;
    /**
     * Created and started in onCreate and cancelled in onDestroy. onDestroy throws if this is
     * still null, so onDestroy depends on onCreate having run first.
     */
    public Timer refreshTimer;
    public AlertDialog confirmDialog;
    /**
     * Built by ViewUtils.intentExtra with the key "orderNum", which is the same key launch writes.
     * As a kotlin.Lazy, it computes its value once; getOrderNum casts that value to String.
     */
    public final Lazy orderNumber$delegate = ViewUtils.intentExtra(this, "orderNum");
    /**
     * LazyKt.lazy runs the OrderViewModelProvider once, on the first getViewModel call, and every
     * later call gets the same C2cOrderViewModel. In onCreate the first access comes when the
     * paymentInfo observer is registered.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new OrderViewModelProvider(this, null, null));
    /**
     * The pattern gives year-month-day with a 24-hour hour and minute, in the device's default
     * locale. All three renderers pass it to FormatUtils.setFormattedDate for the order's create
     * time, so changing it changes every card's time display.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public Integer timeoutHours = 24;
    // Message 1 asks for the order detail to be reloaded.
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null message, or any code other than 1, is ignored. The no-argument Handler
            // constructor binds to the looper of the thread that creates the activity, so
            // handleMessage runs there even when the message was sent from a background thread.
            if (msg != null && msg.what == 1) {
                // The order number is read through the lazy delegate each time, so every reload
                // targets the same order that launch passed in.
                BidsOrderDetailActivity.this.getViewModel().fetchOrderDetail(BidsOrderDetailActivity.this.getOrderNum());
            }
        }
    };

    /**
     * Starts this screen for one order and stores its number under "orderNum", the key that
     * orderNumber$delegate reads. A null order number goes to Kotlin's checkNotNullParameter,
     * which throws, so no activity is started. The context is handed to the Intent and to
     * startActivity as given.
     */
    public static final void launch(Context context, String str) {
        if (str != null) {
            Intent intent = new Intent(context, BidsOrderDetailActivity.class);
            intent.putExtra("orderNum", str);
            context.startActivity(intent);
        } else {
            Intrinsics.checkNotNullParameter(str, "orderNum");
            throw null;
        }
    }

    /**
     * Renders the cancelled state on the given activity. It dismisses any of the three dialogs
     * that is showing, hides the other four cards, shows cv_order_cancelled, hides the countdown
     * label and view, and replaces the header status texts. Numeric fields and the create time are
     * written only when their values are non-null. Text fields such as the counterparty name are
     * always set, and a null source shows as empty text.
     */
    public static final void showOrderCancelled(BidsOrderDetailActivity activity, C2COrderDetail detail) {
        AlertDialog alertDialog = activity.alertDialog;
        // Each dialog is dismissed only when it exists and is showing. Calling this again on an
        // order already shown as cancelled just repeats the same view updates.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        AlertDialog progressDialog = activity.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AlertDialog confirmDialog = activity.confirmDialog;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. After these five calls exactly one
        // card, the cancelled one, is visible.
        MaterialCardView materialCardView = (MaterialCardView) activity._$_findCachedViewById(R.id.cv_wait_confirm);
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cv_wait_confirm");
        materialCardView.setVisibility(8);
        MaterialCardView materialCardView2 = (MaterialCardView) activity._$_findCachedViewById(R.id.cv_order_complete);
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cv_order_complete");
        materialCardView2.setVisibility(8);
        MaterialCardView materialCardView3 = (MaterialCardView) activity._$_findCachedViewById(R.id.cv_appealing);
        Intrinsics.checkNotNullExpressionValue(materialCardView3, "cv_appealing");
        materialCardView3.setVisibility(8);
        MaterialCardView materialCardView4 = (MaterialCardView) activity._$_findCachedViewById(R.id.cv_wait_pay);
        Intrinsics.checkNotNullExpressionValue(materialCardView4, "cv_wait_pay");
        materialCardView4.setVisibility(8);
        MaterialCardView materialCardView5 = (MaterialCardView) activity._$_findCachedViewById(R.id.cv_order_cancelled);
        Intrinsics.checkNotNullExpressionValue(materialCardView5, "cv_order_cancelled");
        materialCardView5.setVisibility(0);
        // Both countdown views are hidden here. onDestroy calls stop only while the CountdownView
        // is visible, so after this render it skips that call.
        TextView countdownPre = (TextView) activity._$_findCachedViewById(R.id.tv_countdown_pre);
        Intrinsics.checkNotNullExpressionValue(countdownPre, "tv_countdown_pre");
        countdownPre.setVisibility(8);
        CountdownView countdownView = (CountdownView) activity._$_findCachedViewById(R.id.countdownView);
        Intrinsics.checkNotNullExpressionValue(countdownView, "countdownView");
        countdownView.setVisibility(8);
        TextView textView = (TextView) activity._$_findCachedViewById(R.id.tv_order_status);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_order_status");
        // The header status gets the cancelled text and the countdown caption gets its own
        // cancelled message, replacing whatever an earlier render put in either view.
        textView.setText(activity.getString(R.string.c2c_buy_order_status_cancelled));
        TextView textView2 = (TextView) activity._$_findCachedViewById(R.id.tv_count_down);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_count_down");
        textView2.setText(activity.getString(R.string.c2c_buy_order_status_cancelled_cant_look));
        TextView textView3 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_buy_coin);
        Intrinsics.checkNotNullExpressionValue(textView3, "tv_order_cancelled_buy_coin");
        textView3.setText(activity.getString(R.string.c2c_buy_coin, new Object[]{detail.getCoinId()}));
        TextView textView4 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_total_price_currency);
        Intrinsics.checkNotNullExpressionValue(textView4, "tv_order_cancelled_total_price_currency");
        int totalPriceCoin = R.string.c2c_total_price_coin;
        Object[] objArr = new Object[1];
        String priceUnit = detail.getPriceUnit();
        // The price unit is upper-cased through FormatUtils.toUpperLocale. A null unit stays null
        // and is passed to getString unchanged as the format argument.
        objArr[0] = priceUnit != null ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit, "(this as java.lang.String).toUpperCase(locale)") : null;
        textView4.setText(activity.getString(totalPriceCoin, objArr));
        // Each numeric field is written only when its BigDecimal is non-null. A missing value
        // therefore leaves whatever text the view already held from the layout or an earlier
        // render.
        BigDecimal totalMoney = detail.getTotalMoney();
        if (totalMoney != null) {
            TextView textView5 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_total_price);
            Intrinsics.checkNotNullExpressionValue(textView5, "tv_order_cancelled_total_price");
            // FLOOR rounds toward negative infinity, so with two fraction digits 12.349 is shown
            // as 12.34, never rounded up. In each renderer, the total and unit price pass the
            // digit pair 2, 2 to FormatUtils.formatToView, and the coin amount passes 6, 6.
            RoundingMode roundingMode = RoundingMode.FLOOR;
            if (roundingMode != null) {
                DecimalFormat createDecimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat, 2, 2, totalMoney, "decimalFormat.format(price)", textView5);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        TextView textView6 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_user_name_text);
        Intrinsics.checkNotNullExpressionValue(textView6, "tv_order_cancelled_user_name_text");
        textView6.setText(activity.getString(R.string.c2c_sell_name));
        TextView textView7 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_amount_coin);
        // The label is built as the amount text, then '(', then the coin id. The closing ')' is
        // handed to FormatUtils.appendCharToView together with the view. If the coin id is null,
        // StringBuilder appends the text "null" in its place.
        FormatUtils.appendCharToView(FormatUtils.newEmptyBuilder(textView7, "tv_order_cancelled_amount_coin").append(activity.getString(R.string.c2c_amount)).append('(').append(detail.getCoinId()), ')', textView7);
        TextView textView8 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_unit_price_currency);
        Intrinsics.checkNotNullExpressionValue(textView8, "tv_order_cancelled_unit_price_currency");
        int unitPriceCurrency = R.string.c2c_unit_price_currency;
        Object[] objArr2 = new Object[1];
        String priceUnit2 = detail.getPriceUnit();
        objArr2[0] = priceUnit2 != null ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit2, "(this as java.lang.String).toUpperCase(locale)") : null;
        textView8.setText(activity.getString(unitPriceCurrency, objArr2));
        BigDecimal amount = detail.getAmount();
        if (amount != null) {
            TextView textView9 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_amount);
            Intrinsics.checkNotNullExpressionValue(textView9, "tv_order_cancelled_amount");
            RoundingMode roundingMode2 = RoundingMode.FLOOR;
            if (roundingMode2 != null) {
                DecimalFormat createDecimalFormat2 = FormatUtils.createDecimalFormat(roundingMode2, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat2, 6, 6, amount, "decimalFormat.format(quantity)", textView9);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        BigDecimal price = detail.getPrice();
        if (price != null) {
            TextView textView10 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_unit_price);
            Intrinsics.checkNotNullExpressionValue(textView10, "tv_order_cancelled_unit_price");
            RoundingMode roundingMode3 = RoundingMode.FLOOR;
            if (roundingMode3 != null) {
                DecimalFormat createDecimalFormat3 = FormatUtils.createDecimalFormat(roundingMode3, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat3, 2, 2, price, "decimalFormat.format(price)", textView10);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        // FormatUtils.setOrderNumAndTime receives the order-number view and the whole detail and
        // returns a Number. When that Number is non-null, its long value is written as the create
        // time through dateFormat. When it is null, the create-time view is left unchanged.
        Number orderNumAndTime = FormatUtils.setOrderNumAndTime((TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_order_no), "tv_order_cancelled_order_no", detail);
        if (orderNumAndTime != null) {
            long longValue = orderNumAndTime.longValue();
            TextView textView11 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_create_order_time);
            Intrinsics.checkNotNullExpressionValue(textView11, "tv_order_cancelled_create_order_time");
            FormatUtils.setFormattedDate(longValue, activity.dateFormat, textView11);
        }
        TextView textView12 = (TextView) activity._$_findCachedViewById(R.id.tv_order_cancelled_other_name);
        Intrinsics.checkNotNullExpressionValue(textView12, "tv_order_cancelled_other_name");
        // This counterparty name sits beside the copy icon that onCreate binds with listener index
        // 7.
        textView12.setText(detail.getName());
        // Both shared action buttons are hidden for the cancelled card. showWaitConfirmState and
        // showAppealingState leave the buttons as they are.
        Button button = (Button) activity._$_findCachedViewById(R.id.btn_action1);
        Intrinsics.checkNotNullExpressionValue(button, "btn_action1");
        button.setVisibility(8);
        Button button2 = (Button) activity._$_findCachedViewById(R.id.btn_action2);
        Intrinsics.checkNotNullExpressionValue(button2, "btn_action2");
        button2.setVisibility(8);
    }

    /**
     * Shows the InstructionsDialog under the tag "TradingNoticeDialog", reusing a fragment already
     * registered under that tag instead of building another. Because of the isAdded check, tapping
     * a trade-notice row while the dialog is up does not add a second copy.
     */
    public static final void showTradingNotice(BidsOrderDetailActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Fragment fragment = supportFragmentManager.findFragmentByTag("TradingNoticeDialog");
        // findFragmentByTag returns either a Fragment or null, so this test passes a found
        // fragment through and leaves null as null. The cast below requires anything registered
        // under this tag to be an InstructionsDialog.
        if (!(fragment instanceof Fragment)) {
            fragment = null;
        }
        // newInstance(true) is called only when no fragment carries the tag, so one dialog
        // instance is reused across taps while it remains registered.
        InstructionsDialog dialog = (InstructionsDialog) (fragment == null ? InstructionsDialog.Companion.newInstance(true) : fragment);
        if (!dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), "TradingNoticeDialog");
        }
    }

    /**
     * Each call goes through viewModel$delegate and returns the single instance created on first
     * access.
     */
    public final C2cOrderViewModel getViewModel() {
        return (C2cOrderViewModel) this.viewModel$delegate.getValue();
    }

    public final String getOrderNum() {
        return (String) this.orderNumber$delegate.getValue();
    }

    /**
     * Issues three requests in this order: time config, payment info, then the order detail for
     * getOrderNum. Nothing is returned here. onCreate calls this as its last step, after every
     * observer is registered, and the refresh and retry listeners it wires take this activity as
     * well.
     */
    public final void refreshData() {
        getViewModel().fetchTimeConfig();
        getViewModel().fetchPaymentInfo();
        getViewModel().fetchOrderDetail(getOrderNum());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bids_order_detail);
        ViewUtils.setupToolbar(this, getString(R.string.c2c_order_detail), false, null, 6);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(R.id.swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipe_refresh_layout");
        ViewUtils.styleRefreshLayout(swipeRefreshLayout);
        // ImmersionBar applies fitsSystemWindows and the two bar colours when init is called, so
        // init has to stay after the setters.
        ImmersionBar with = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(with, "this");
        with.fitsSystemWindows(true);
        with.statusBarColor(R.color.bg_order_detail_header);
        with.navigationBarColor(R.color.colorBackground);
        with.init();
        // Timer.schedule with a delay of 1000 * 15 and a period of 15000 runs RefreshTimerTask on
        // the Timer's own background thread, not the UI thread. For example, opened at t = 0, the
        // task runs at 15 s, 30 s, 45 s and so on, until onDestroy calls cancel.
        Timer timer = new Timer();
        this.refreshTimer = timer;
        timer.schedule(new RefreshTimerTask(this), 1000 * 15, 15000);
        ((StatefulView) _$_findCachedViewById(R.id.stateful_list)).setOnRetryListener(new OrderDetailClickAction2(this));
        ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipe_refresh_layout)).setOnRefreshListener(new OrderRefreshListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.llyt_phone)).setOnClickListener(new PhoneDialClickListener(this));
        ((CountdownView) _$_findCachedViewById(R.id.countdownView)).setOnCountdownEndListener(new OrderCountdownFinishListener(this));
        // Every trade-notice row goes through ViewUtils.setOnThrottledClickListener, which
        // receives the view and its handler, so rapid repeated taps are filtered by that helper
        // instead of reaching showTradingNotice directly.
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.llyt_wait_confirm_trade_notice);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_wait_confirm_trade_notice");
        ViewUtils.setOnThrottledClickListener(linearLayout, new OrderDetailClickHandler(this));
        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.llyt_appealing_trade_notice);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llyt_appealing_trade_notice");
        ViewUtils.setOnThrottledClickListener(linearLayout2, new OrderDetailClickHandler(this));
        LinearLayout linearLayout3 = (LinearLayout) _$_findCachedViewById(R.id.llyt_order_complete_trade_notice);
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "llyt_order_complete_trade_notice");
        ViewUtils.setOnThrottledClickListener(linearLayout3, new OrderDetailClickHandler(this));
        LinearLayout linearLayout4 = (LinearLayout) _$_findCachedViewById(R.id.llyt_order_cancelled_trade_notice);
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "llyt_order_cancelled_trade_notice");
        // The cancelled card's row uses OrderDetailClickListener and the wait-pay row uses
        // OrderDetailClickAction, while the other three rows share the OrderDetailClickHandler
        // class. Each row gets a fresh instance.
        ViewUtils.setOnThrottledClickListener(linearLayout4, new OrderDetailClickListener(this));
        LinearLayout linearLayout5 = (LinearLayout) _$_findCachedViewById(R.id.llyt_wait_pay_trade_notice);
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "llyt_wait_pay_trade_notice");
        ViewUtils.setOnThrottledClickListener(linearLayout5, new OrderDetailClickAction(this));
        ((ImageView) _$_findCachedViewById(R.id.iv_wait_confirm_order_no_copy)).setOnClickListener(new BidsOrderDetailClickListener(0, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_wait_confirm_other_name_copy)).setOnClickListener(new BidsOrderDetailClickListener(1, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_order_cancelled_order_no_copy)).setOnClickListener(new BidsOrderDetailClickListener(2, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_wait_pay_order_no_copy)).setOnClickListener(new BidsOrderDetailClickListener(3, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_appealing_order_no_copy)).setOnClickListener(new BidsOrderDetailClickListener(4, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_appealing_payment_account_nick_name_copy)).setOnClickListener(new BidsOrderDetailClickListener(5, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_appealing_received_user_name_copy)).setOnClickListener(new BidsOrderDetailClickListener(6, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_order_cancelled_other_name_copy)).setOnClickListener(new BidsOrderDetailClickListener(7, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_order_complete_order_no_copy)).setOnClickListener(new BidsOrderDetailClickListener(8, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_order_complete_payment_account_nick_name_copy)).setOnClickListener(new BidsOrderDetailClickListener(9, this));
        ((ImageView) _$_findCachedViewById(R.id.iv_order_complete_received_user_name_copy)).setOnClickListener(new BidsOrderDetailClickListener(10, this));
        ((LinearLayout) _$_findCachedViewById(R.id.llyt_wait_pay_way_bank)).setOnClickListener(new BidsOrderDetailClickListener(11, this));
        ((LinearLayout) _$_findCachedViewById(R.id.llyt_wait_pay_way_wechat)).setOnClickListener(new BidsOrderDetailClickListener(12, this));
        ((LinearLayout) _$_findCachedViewById(R.id.llyt_wait_pay_way_ali)).setOnClickListener(new BidsOrderDetailClickListener(13, this));
        // The copy icons and pay-way rows wired just above use plain setOnClickListener with
        // BidsOrderDetailClickListener, each with a different first argument from 0 to 13 plus
        // this activity. The six attachment images below get throttled listeners instead, one
        // class per image slot on the appealing and complete cards.
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_appealing_file1);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_appealing_file1");
        ViewUtils.setOnThrottledClickListener(imageView, new EnclosureOneClickAction(this));
        ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.iv_appealing_file2);
        Intrinsics.checkNotNullExpressionValue(imageView2, "iv_appealing_file2");
        ViewUtils.setOnThrottledClickListener(imageView2, new EnclosureTwoClickAction(this));
        ImageView imageView3 = (ImageView) _$_findCachedViewById(R.id.iv_appealing_file3);
        Intrinsics.checkNotNullExpressionValue(imageView3, "iv_appealing_file3");
        ViewUtils.setOnThrottledClickListener(imageView3, new EnclosureThreeClickAction(this));
        ImageView imageView4 = (ImageView) _$_findCachedViewById(R.id.iv_order_complete_file1);
        Intrinsics.checkNotNullExpressionValue(imageView4, "iv_order_complete_file1");
        ViewUtils.setOnThrottledClickListener(imageView4, new EnclosureOneClickHandler(this));
        ImageView imageView5 = (ImageView) _$_findCachedViewById(R.id.iv_order_complete_file2);
        Intrinsics.checkNotNullExpressionValue(imageView5, "iv_order_complete_file2");
        ViewUtils.setOnThrottledClickListener(imageView5, new EnclosureTwoClickHandler(this));
        ImageView imageView6 = (ImageView) _$_findCachedViewById(R.id.iv_order_complete_file3);
        Intrinsics.checkNotNullExpressionValue(imageView6, "iv_order_complete_file3");
        ViewUtils.setOnThrottledClickListener(imageView6, new EnclosurePhotoClick(this));
        // btn_action1 and btn_action2 are shared by every card. Their listeners are bound once
        // here, and showOrderCancelled hides both buttons.
        Button button = (Button) _$_findCachedViewById(R.id.btn_action1);
        Intrinsics.checkNotNullExpressionValue(button, "btn_action1");
        ViewUtils.setOnThrottledClickListener(button, new OrderActionClick(this));
        Button button2 = (Button) _$_findCachedViewById(R.id.btn_action2);
        Intrinsics.checkNotNullExpressionValue(button2, "btn_action2");
        ViewUtils.setOnThrottledClickListener(button2, new OrderDetailButtonAction(this));
        // Observers are bound to this activity as LifecycleOwner. LiveData delivers to them only
        // while the activity is at least started and removes them on destroy, with no manual
        // unregistering.
        getViewModel().paymentInfo.observe(this, new OrderDetailObserver(this));
        getViewModel().orderTimeConfig.observe(this, new OrderCountdownObserver(this));
        // adTimeConfig and orderStatus are observed as raw LiveData. Their subscribers, like those
        // of the five LiveDataResult streams below, are each built from the FragmentManager twice
        // and this activity three times, in the same argument order.
        LiveData adTimeConfig = getViewModel().adTimeConfig;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        adTimeConfig.observe(this, new CancelConfirmSubscriber(supportFragmentManager, this, supportFragmentManager, this, this));
        getViewModel().orderDetail.observe(this, new OrderDetailObserver2(this));
        // The place, deal, cancel-appeal, confirm and remove streams each carry a Resource whose
        // payload type is Unit, so the payload holds no data. Each stream gets its own subscriber
        // class.
        LiveDataResult<Resource<Unit>> liveDataResult = getViewModel().placeOrderResult;
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
        liveDataResult.observe(this, new OrderRefreshSubscriber(supportFragmentManager2, this, supportFragmentManager2, this, this));
        LiveDataResult<Resource<Unit>> liveDataResult2 = getViewModel().dealOrderResult;
        FragmentManager supportFragmentManager3 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
        liveDataResult2.observe(this, new OrderReloadSubscriber(supportFragmentManager3, this, supportFragmentManager3, this, this));
        LiveDataResult<Resource<Unit>> liveDataResult3 = getViewModel().cancelAppealResult;
        FragmentManager supportFragmentManager4 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "supportFragmentManager");
        liveDataResult3.observe(this, new OrderStatusSubscriber(supportFragmentManager4, this, supportFragmentManager4, this, this));
        LiveDataResult<Resource<Unit>> liveDataResult4 = getViewModel().orderConfirmResult;
        FragmentManager supportFragmentManager5 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager5, "supportFragmentManager");
        liveDataResult4.observe(this, new OrderDetailSubscriber(supportFragmentManager5, this, supportFragmentManager5, this, this));
        LiveDataResult<Resource<Unit>> liveDataResult5 = getViewModel().removeOrderResult;
        FragmentManager supportFragmentManager6 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager6, "supportFragmentManager");
        liveDataResult5.observe(this, new OrderDetailRefreshSubscriber(supportFragmentManager6, this, supportFragmentManager6, this, this));
        LiveData liveData = getViewModel().orderStatus;
        FragmentManager supportFragmentManager7 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager7, "supportFragmentManager");
        liveData.observe(this, new OrderDetailSubscriber2(supportFragmentManager7, this, supportFragmentManager7, this, this));
        // This first fetch runs with every observer already in place. Android calls onResume after
        // onCreate and onStart, and onResume requests the order detail again, so a fresh start
        // fetches it twice.
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int i = R.id.countdownView;
        if (((CountdownView) _$_findCachedViewById(i)) != null) {
            CountdownView countdownView = (CountdownView) _$_findCachedViewById(i);
            Intrinsics.checkNotNullExpressionValue(countdownView, "countdownView");
            if (countdownView.getVisibility() == 0) {
                ((CountdownView) _$_findCachedViewById(i)).stop();
            }
        }
        // Cancelling the timer ends further RefreshTimerTask runs.
        // removeCallbacksAndMessages(null) then drops every message and callback still queued on
        // messageHandler, so a pending message 1 can no longer start a fetch for this destroyed
        // activity. If onCreate never set the timer, the Kotlin helper throws
        // UninitializedPropertyAccessException instead.
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
            this.messageHandler.removeCallbacksAndMessages(null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timer");
        throw null;
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, including the first one right after onCreate, so
        // the order detail is fetched again whenever the screen becomes active.
        super.onResume();
        getViewModel().fetchOrderDetail(getOrderNum());
    }

    /**
     * Renders the wait-confirm card. It hides the other four cards, shows cv_wait_confirm, and
     * fills the total, price unit, action text, amount, unit price, order number, create time and
     * counterparty name. Unlike showOrderCancelled and showAppealingState, it leaves the countdown
     * views and action buttons untouched. Null numeric values and a null create time leave their
     * views unchanged.
     */
    public final void showWaitConfirmState(C2COrderDetail c2COrderDetail) {
        MaterialCardView materialCardView = (MaterialCardView) _$_findCachedViewById(R.id.cv_order_cancelled);
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cv_order_cancelled");
        materialCardView.setVisibility(8);
        MaterialCardView materialCardView2 = (MaterialCardView) _$_findCachedViewById(R.id.cv_order_complete);
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cv_order_complete");
        materialCardView2.setVisibility(8);
        MaterialCardView materialCardView3 = (MaterialCardView) _$_findCachedViewById(R.id.cv_appealing);
        Intrinsics.checkNotNullExpressionValue(materialCardView3, "cv_appealing");
        materialCardView3.setVisibility(8);
        MaterialCardView materialCardView4 = (MaterialCardView) _$_findCachedViewById(R.id.cv_wait_pay);
        Intrinsics.checkNotNullExpressionValue(materialCardView4, "cv_wait_pay");
        materialCardView4.setVisibility(8);
        MaterialCardView materialCardView5 = (MaterialCardView) _$_findCachedViewById(R.id.cv_wait_confirm);
        Intrinsics.checkNotNullExpressionValue(materialCardView5, "cv_wait_confirm");
        materialCardView5.setVisibility(0);
        // The same FLOOR formatting as the cancelled card applies here: digit pair 2, 2 for money
        // and 6, 6 for the coin amount.
        BigDecimal totalMoney = c2COrderDetail.getTotalMoney();
        if (totalMoney != null) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_total_price);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_wait_confirm_total_price");
            RoundingMode roundingMode = RoundingMode.FLOOR;
            if (roundingMode != null) {
                DecimalFormat createDecimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat, 2, 2, totalMoney, "decimalFormat.format(price)", textView);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_price_unit);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_wait_confirm_price_unit");
        String priceUnit = c2COrderDetail.getPriceUnit();
        // On this card the price unit appears on its own, upper-cased, next to the total. A null
        // unit gives an empty label.
        textView2.setText(priceUnit != null ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit, "(this as java.lang.String).toUpperCase(locale)") : null);
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_order_action);
        Intrinsics.checkNotNullExpressionValue(textView3, "tv_wait_confirm_order_action");
        // c2c_buy_wait_confirm_order_action is filled with the counterparty name first and the
        // coin id second. showAppealingState uses the same string with the same argument order.
        textView3.setText(getString(R.string.c2c_buy_wait_confirm_order_action, new Object[]{c2COrderDetail.getName(), c2COrderDetail.getCoinId()}));
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_amount_coin);
        FormatUtils.appendCharToView(FormatUtils.newEmptyBuilder(textView4, "tv_wait_confirm_amount_coin").append(getString(R.string.c2c_amount)).append('(').append(c2COrderDetail.getCoinId()), ')', textView4);
        TextView textView5 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_unit_price_currency);
        Intrinsics.checkNotNullExpressionValue(textView5, "tv_wait_confirm_unit_price_currency");
        int i = R.string.c2c_unit_price_currency;
        Object[] objArr = new Object[1];
        String priceUnit2 = c2COrderDetail.getPriceUnit();
        objArr[0] = priceUnit2 != null ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit2, "(this as java.lang.String).toUpperCase(locale)") : null;
        textView5.setText(getString(i, objArr));
        BigDecimal amount = c2COrderDetail.getAmount();
        if (amount != null) {
            TextView textView6 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_amount);
            Intrinsics.checkNotNullExpressionValue(textView6, "tv_wait_confirm_amount");
            RoundingMode roundingMode2 = RoundingMode.FLOOR;
            if (roundingMode2 != null) {
                DecimalFormat createDecimalFormat2 = FormatUtils.createDecimalFormat(roundingMode2, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat2, 6, 6, amount, "decimalFormat.format(quantity)", textView6);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        BigDecimal price = c2COrderDetail.getPrice();
        if (price != null) {
            TextView textView7 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_unit_price);
            Intrinsics.checkNotNullExpressionValue(textView7, "tv_wait_confirm_unit_price");
            RoundingMode roundingMode3 = RoundingMode.FLOOR;
            if (roundingMode3 != null) {
                DecimalFormat createDecimalFormat3 = FormatUtils.createDecimalFormat(roundingMode3, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat3, 2, 2, price, "decimalFormat.format(price)", textView7);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        Number orderNumAndTime = FormatUtils.setOrderNumAndTime((TextView) _$_findCachedViewById(R.id.tv_wait_confirm_order_no), "tv_wait_confirm_order_no", c2COrderDetail);
        if (orderNumAndTime != null) {
            long longValue = orderNumAndTime.longValue();
            TextView textView8 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_create_order_time);
            Intrinsics.checkNotNullExpressionValue(textView8, "tv_wait_confirm_create_order_time");
            FormatUtils.setFormattedDate(longValue, this.dateFormat, textView8);
        }
        TextView textView9 = (TextView) _$_findCachedViewById(R.id.tv_wait_confirm_other_name);
        Intrinsics.checkNotNullExpressionValue(textView9, "tv_wait_confirm_other_name");
        textView9.setText(c2COrderDetail.getName());
    }

    /**
     * Renders the appealing card. Besides the shared fields, it sets the pay-way label, the
     * nickname with its copy icon, up to three attachment images loaded with Glide, and the
     * receiving account from the order's pay-type snapshot. It hides the countdown like
     * showOrderCancelled but leaves the action buttons unchanged. It can return before the account
     * number is written, when the matching snapshot has no account.
     */
    public final void showAppealingState(C2COrderDetail c2COrderDetail) {
        MaterialCardView materialCardView = (MaterialCardView) _$_findCachedViewById(R.id.cv_order_cancelled);
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cv_order_cancelled");
        materialCardView.setVisibility(8);
        MaterialCardView materialCardView2 = (MaterialCardView) _$_findCachedViewById(R.id.cv_order_complete);
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cv_order_complete");
        materialCardView2.setVisibility(8);
        MaterialCardView materialCardView3 = (MaterialCardView) _$_findCachedViewById(R.id.cv_wait_confirm);
        Intrinsics.checkNotNullExpressionValue(materialCardView3, "cv_wait_confirm");
        materialCardView3.setVisibility(8);
        MaterialCardView materialCardView4 = (MaterialCardView) _$_findCachedViewById(R.id.cv_wait_pay);
        Intrinsics.checkNotNullExpressionValue(materialCardView4, "cv_wait_pay");
        materialCardView4.setVisibility(8);
        MaterialCardView materialCardView5 = (MaterialCardView) _$_findCachedViewById(R.id.cv_appealing);
        Intrinsics.checkNotNullExpressionValue(materialCardView5, "cv_appealing");
        materialCardView5.setVisibility(0);
        TextView countdownPre = (TextView) _$_findCachedViewById(R.id.tv_countdown_pre);
        Intrinsics.checkNotNullExpressionValue(countdownPre, "tv_countdown_pre");
        countdownPre.setVisibility(8);
        CountdownView countdownView = (CountdownView) _$_findCachedViewById(R.id.countdownView);
        Intrinsics.checkNotNullExpressionValue(countdownView, "countdownView");
        countdownView.setVisibility(8);
        // The total, price unit, amount, unit price, order-number and create-time steps match
        // showWaitConfirmState. Only the view ids differ, plus the extra received-account label.
        BigDecimal totalMoney = c2COrderDetail.getTotalMoney();
        if (totalMoney != null) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_appealing_total_price);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_appealing_total_price");
            RoundingMode roundingMode = RoundingMode.FLOOR;
            if (roundingMode != null) {
                DecimalFormat createDecimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat, 2, 2, totalMoney, "decimalFormat.format(price)", textView);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_appealing_price_unit);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_appealing_price_unit");
        String priceUnit = c2COrderDetail.getPriceUnit();
        textView2.setText(priceUnit != null ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit, "(this as java.lang.String).toUpperCase(locale)") : null);
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_appealing_order_action);
        Intrinsics.checkNotNullExpressionValue(textView3, "tv_appealing_order_action");
        textView3.setText(getString(R.string.c2c_buy_wait_confirm_order_action, new Object[]{c2COrderDetail.getName(), c2COrderDetail.getCoinId()}));
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_appealing_account_text);
        Intrinsics.checkNotNullExpressionValue(textView4, "tv_appealing_account_text");
        textView4.setText(getString(R.string.c2c_received_account));
        TextView textView5 = (TextView) _$_findCachedViewById(R.id.tv_appealing_amount_coin);
        FormatUtils.appendCharToView(FormatUtils.newEmptyBuilder(textView5, "tv_appealing_amount_coin").append(getString(R.string.c2c_amount)).append('(').append(c2COrderDetail.getCoinId()), ')', textView5);
        TextView textView6 = (TextView) _$_findCachedViewById(R.id.tv_appealing_unit_price_currency);
        Intrinsics.checkNotNullExpressionValue(textView6, "tv_appealing_unit_price_currency");
        int i = R.string.c2c_unit_price_currency;
        Object[] objArr = new Object[1];
        String priceUnit2 = c2COrderDetail.getPriceUnit();
        objArr[0] = priceUnit2 != null ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit2, "(this as java.lang.String).toUpperCase(locale)") : null;
        textView6.setText(getString(i, objArr));
        BigDecimal amount = c2COrderDetail.getAmount();
        if (amount != null) {
            TextView textView7 = (TextView) _$_findCachedViewById(R.id.tv_appealing_amount);
            Intrinsics.checkNotNullExpressionValue(textView7, "tv_appealing_amount");
            RoundingMode roundingMode2 = RoundingMode.FLOOR;
            if (roundingMode2 != null) {
                DecimalFormat createDecimalFormat2 = FormatUtils.createDecimalFormat(roundingMode2, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat2, 6, 6, amount, "decimalFormat.format(quantity)", textView7);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        BigDecimal price = c2COrderDetail.getPrice();
        if (price != null) {
            TextView textView8 = (TextView) _$_findCachedViewById(R.id.tv_appealing_unit_price);
            Intrinsics.checkNotNullExpressionValue(textView8, "tv_appealing_unit_price");
            RoundingMode roundingMode3 = RoundingMode.FLOOR;
            if (roundingMode3 != null) {
                DecimalFormat createDecimalFormat3 = FormatUtils.createDecimalFormat(roundingMode3, true);
                FormatUtils.formatToView(Locale.ENGLISH, createDecimalFormat3, 2, 2, price, "decimalFormat.format(price)", textView8);
            } else {
                Intrinsics.checkNotNullParameter(null, "roundingMode");
                throw null;
            }
        }
        Number orderNumAndTime = FormatUtils.setOrderNumAndTime((TextView) _$_findCachedViewById(R.id.tv_appealing_order_no), "tv_appealing_order_no", c2COrderDetail);
        if (orderNumAndTime != null) {
            long longValue = orderNumAndTime.longValue();
            TextView textView9 = (TextView) _$_findCachedViewById(R.id.tv_appealing_create_order_time);
            Intrinsics.checkNotNullExpressionValue(textView9, "tv_appealing_create_order_time");
            FormatUtils.setFormattedDate(longValue, this.dateFormat, textView9);
        }
        // The label is chosen by comparing getPayType with each PayType value through
        // Intrinsics.areEqual, which accepts nulls. A pay type that matches none of the three,
        // including null, leaves the text, colour and background as an earlier render set them.
        if (Intrinsics.areEqual(c2COrderDetail.getPayType(), PayType.BANK.getValue())) {
            TextView textView10 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way);
            Intrinsics.checkNotNullExpressionValue(textView10, "tv_appealing_pay_way");
            textView10.setText(getString(R.string.c2c_pay_bank));
            ((TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            TextView textView11 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way);
            Intrinsics.checkNotNullExpressionValue(textView11, "tv_appealing_pay_way");
            // Each branch sets the text, text colour and background drawable together, so a later
            // render with another type replaces all three at once.
            textView11.setBackground(getDrawable(R.drawable.bg_c2c_bank));
        } else if (Intrinsics.areEqual(c2COrderDetail.getPayType(), PayType.ALIPAY.getValue())) {
            TextView textView12 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way);
            Intrinsics.checkNotNullExpressionValue(textView12, "tv_appealing_pay_way");
            textView12.setText(getString(R.string.c2c_pay_ali));
            ((TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way)).setTextColor(ContextCompat.getColor(this, R.color.textColorAlipay));
            TextView textView13 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way);
            Intrinsics.checkNotNullExpressionValue(textView13, "tv_appealing_pay_way");
            textView13.setBackground(getDrawable(R.drawable.bg_c2c_alipay));
        } else if (Intrinsics.areEqual(c2COrderDetail.getPayType(), PayType.WECHATPAY.getValue())) {
            TextView textView14 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way);
            Intrinsics.checkNotNullExpressionValue(textView14, "tv_appealing_pay_way");
            textView14.setText(getString(R.string.c2c_pay_wechat));
            ((TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way)).setTextColor(ContextCompat.getColor(this, R.color.textColorWechat));
            TextView textView15 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way);
            Intrinsics.checkNotNullExpressionValue(textView15, "tv_appealing_pay_way");
            textView15.setBackground(getDrawable(R.drawable.bg_c2c_wechat));
        }
        TextView textView16 = (TextView) _$_findCachedViewById(R.id.tv_appealing_payment_account_nick_name);
        Intrinsics.checkNotNullExpressionValue(textView16, "tv_appealing_payment_account_nick_name");
        textView16.setText(c2COrderDetail.getNickName());
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_appealing_payment_account_nick_name_copy);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_appealing_payment_account_nick_name_copy");
        // The copy icon is visible only when there is a nickname. (empty) ^ true is the negation
        // of the empty test, so "" or null gives false and 8 (GONE), while a non-empty nickname
        // gives 0 (VISIBLE).
        CharSequence nickName = c2COrderDetail.getNickName();
        imageView.setVisibility((nickName == null || nickName.length() == 0) ^ true ? 0 : 8);
        // Attachments are shown in order; a later one only when the earlier ones exist.
        CharSequence enclosure1url = c2COrderDetail.getEnclosure1url();
        // For example, with urls 1 and 3 set and url 2 empty, only the first image is loaded and
        // made visible, and the third is never reached. An empty url does not hide its view, so
        // that view keeps the visibility the layout or an earlier render left.
        if (enclosure1url != null && enclosure1url.length() != 0) {
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.iv_appealing_file1);
            Intrinsics.checkNotNullExpressionValue(imageView2, "iv_appealing_file1");
            imageView2.setVisibility(0);
            // Glide.with(this) ties the request to this activity's lifecycle, so the load stops
            // when the activity is destroyed. FormatUtils.loadDrawableRequest receives the view
            // and the builder, and its result is cast back to RequestBuilder before into starts
            // loading into that same view.
            RequestBuilder<Drawable> p = Glide.with(this).load(c2COrderDetail.getEnclosure1url());
            ((RequestBuilder) FormatUtils.loadDrawableRequest((ImageView) _$_findCachedViewById(R.id.iv_appealing_file1), "iv_appealing_file1", p))
                    .into((ImageView) _$_findCachedViewById(R.id.iv_appealing_file1));
            CharSequence enclosure2url = c2COrderDetail.getEnclosure2url();
            if (enclosure2url != null && enclosure2url.length() != 0) {
                ImageView imageView3 = (ImageView) _$_findCachedViewById(R.id.iv_appealing_file2);
                Intrinsics.checkNotNullExpressionValue(imageView3, "iv_appealing_file2");
                imageView3.setVisibility(0);
                RequestBuilder<Drawable> p2 = Glide.with(this).load(c2COrderDetail.getEnclosure2url());
                ((RequestBuilder) FormatUtils.loadDrawableRequest((ImageView) _$_findCachedViewById(R.id.iv_appealing_file2), "iv_appealing_file2", p2))
                        .into((ImageView) _$_findCachedViewById(R.id.iv_appealing_file2));
                CharSequence enclosure3url = c2COrderDetail.getEnclosure3url();
                if (enclosure3url != null && enclosure3url.length() != 0) {
                    ImageView imageView4 = (ImageView) _$_findCachedViewById(R.id.iv_appealing_file3);
                    Intrinsics.checkNotNullExpressionValue(imageView4, "iv_appealing_file3");
                    imageView4.setVisibility(0);
                    RequestBuilder<Drawable> p3 = Glide.with(this).load(c2COrderDetail.getEnclosure3url());
                    ((RequestBuilder) FormatUtils.loadDrawableRequest((ImageView) _$_findCachedViewById(R.id.iv_appealing_file3), "iv_appealing_file3", p3))
                            .into((ImageView) _$_findCachedViewById(R.id.iv_appealing_file3));
                }
            }
        }
        // The receiving details come from the first snapshot whose type equals the order's pay
        // type. With a null list, or with no match, nothing below runs and the account views keep
        // their previous text.
        List<OrderPayTypeSnapshot> orderPaytypeSnapshot = c2COrderDetail.getOrderPaytypeSnapshot();
        OrderPayTypeSnapshot orderPayTypeSnapshot = null;
        if (orderPaytypeSnapshot != null) {
            for (OrderPayTypeSnapshot next : orderPaytypeSnapshot) {
                if (Intrinsics.areEqual(c2COrderDetail.getPayType(), next.getType())) {
                    orderPayTypeSnapshot = next;
                    break;
                }
            }
            OrderPayTypeSnapshot orderPayTypeSnapshot2 = orderPayTypeSnapshot;
            if (orderPayTypeSnapshot2 != null) {
                TextView accountView;
                String accountText;
                // Bank snapshots put the holder name in the user-name row and getBranchOrNickname
                // in the pay-way-name row. Other types put getBranchOrNickname in the user-name
                // row and a fixed title in the pay-way-name row.
                if (Intrinsics.areEqual(orderPayTypeSnapshot2.getType(), PayType.BANK.getValue())) {
                    TextView textView17 = (TextView) _$_findCachedViewById(R.id.tv_appealing_received_user_name);
                    Intrinsics.checkNotNullExpressionValue(textView17, "tv_appealing_received_user_name");
                    textView17.setText(orderPayTypeSnapshot2.getName());
                    TextView textView18 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way_name);
                    Intrinsics.checkNotNullExpressionValue(textView18, "tv_appealing_pay_way_name");
                    textView18.setText(orderPayTypeSnapshot2.getBranchOrNickname());
                    // A null account returns from the method and leaves the account-number view as
                    // it was. This is the method's last step, so no other field is skipped.
                    String account = orderPayTypeSnapshot2.getAccount();
                    if (account == null) {
                        return;
                    }
                    // Bank accounts show only their last four digits.
                    if (account.length() < 4) {
                        accountView = (TextView) _$_findCachedViewById(R.id.tv_appealing_received_account_no);
                        Intrinsics.checkNotNullExpressionValue(accountView, "tv_appealing_received_account_no");
                        StringBuilder builder = new StringBuilder();
                        builder.append("**** **** **** ");
                        builder.append(account);
                        accountText = builder.toString();
                    } else {
                        accountView = (TextView) _$_findCachedViewById(R.id.tv_appealing_received_account_no);
                        StringBuilder builderWithSuffix = FormatUtils.builderWithSuffix(accountView, "tv_appealing_received_account_no", "**** **** **** ");
                        // account.length() - 4 is never negative in this branch because the length
                        // is at least 4, so exactly four trailing characters are kept.
                        String substring = account.substring(account.length() - 4);
                        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                        builderWithSuffix.append(substring);
                        accountText = builderWithSuffix.toString();
                    }
                } else {
                    TextView textView21 = (TextView) _$_findCachedViewById(R.id.tv_appealing_received_user_name);
                    Intrinsics.checkNotNullExpressionValue(textView21, "tv_appealing_received_user_name");
                    textView21.setText(orderPayTypeSnapshot2.getBranchOrNickname());
                    // Any non-bank type other than WECHATPAY gets the title_alipay title,
                    // including a type that is neither of the two.
                    if (Intrinsics.areEqual(orderPayTypeSnapshot2.getType(), PayType.WECHATPAY.getValue())) {
                        TextView textView22 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way_name);
                        Intrinsics.checkNotNullExpressionValue(textView22, "tv_appealing_pay_way_name");
                        textView22.setText(getString(R.string.title_wechat));
                    } else {
                        TextView textView23 = (TextView) _$_findCachedViewById(R.id.tv_appealing_pay_way_name);
                        Intrinsics.checkNotNullExpressionValue(textView23, "tv_appealing_pay_way_name");
                        textView23.setText(getString(R.string.title_alipay));
                    }
                    String account3 = orderPayTypeSnapshot2.getAccount();
                    if (account3 == null) {
                        return;
                    }
                    // Other accounts show only their first three characters.
                    if (account3.length() < 3) {
                        accountView = (TextView) _$_findCachedViewById(R.id.tv_appealing_received_account_no);
                        Intrinsics.checkNotNullExpressionValue(accountView, "tv_appealing_received_account_no");
                        StringBuilder builder = new StringBuilder();
                        builder.append(account3);
                        builder.append("******");
                        accountText = builder.toString();
                    } else {
                        accountView = (TextView) _$_findCachedViewById(R.id.tv_appealing_received_account_no);
                        StringBuilder newEmptyBuilder = FormatUtils.newEmptyBuilder(accountView, "tv_appealing_received_account_no");
                        String substring2 = account3.substring(0, 3);
                        Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        newEmptyBuilder.append(substring2);
                        newEmptyBuilder.append("******");
                        accountText = newEmptyBuilder.toString();
                    }
                }
                // Both branches assign accountView and accountText before reaching here, so this
                // one setText writes the masked number for either type.
                accountView.setText(accountText);
            }
        }
    }

    /** The cancelled card's trade-notice row (the same notice as the other cards). */
    public static final void handleActionClick(BidsOrderDetailActivity activity) {
        // This goes through the same tag lookup as the other trade-notice rows, so a tap while the
        // notice is open adds nothing.
        showTradingNotice(activity);
    }

    /** The renderer's name for the cancelled card (the static showOrderCancelled). */
    public final void showCancelledState(C2COrderDetail detail) {
        showOrderCancelled(this, detail);
    }

    /** A load error while an order is already shown: a message dialog over the old content. */
    public final void showErrorDialog(String message) {
        ViewUtils.confirmDialog(this, message, null, null);
    }

    /** The cached view lookup under the names the listeners use. */
    public View findCachedViewById(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * A second alias returning the same result as findCachedViewById. Both read and fill the one
     * id-to-view cache.
     */
    public View findViewCached(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Creates the map on first use, then returns the cached view for the id. On a miss it calls
     * findViewById and stores the result. A null result is stored too, but get returns null for
     * it, so a missing view is looked up again on each call instead of staying cached.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
