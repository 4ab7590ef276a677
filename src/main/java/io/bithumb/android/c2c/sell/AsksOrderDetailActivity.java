/*
 * Shows the detail screen for one C2C order, identified by the order number that start() puts in
 * the launching intent. onCreate sets up the toolbar and system bars, attaches click listeners and
 * LiveData observers to C2cOrderViewModel and to an event-bus key, and then calls loadData.
 * loadData asks the view model for the order detail, the time config and the payment info. Each
 * showCancelled, showAppealing or showWaitConfirm call makes one of five state cards visible,
 * hides the other four and fills the visible card from a C2COrderDetail. The order is fetched
 * again on every resume and on handler message 1, and a Timer runs RefreshTimerTask every 15
 * seconds until onDestroy cancels it.
 */
package io.bithumb.android.c2c.sell;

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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseActivity;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.talriren.stateful.StatefulView;
import com.google.android.material.card.MaterialCardView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.c2c.asksdetail.AppealCountdownObserver;
import app.c2c.asksdetail.AlipayPhotoViewer;
import app.c2c.asksdetail.AsksDetailActionHandler;
import app.c2c.asksdetail.AsksDetailCancelSubscriber;
import app.c2c.asksdetail.AsksDetailCompleteSubscriber;
import app.c2c.asksdetail.AsksDetailPaySubscriber;
import app.c2c.asksdetail.AsksDetailRefreshListener;
import app.c2c.asksdetail.AsksDetailRetrySubscriber;
import app.c2c.asksdetail.AsksDetailSubscriber;
import app.c2c.asksdetail.AsksOrderDetailClickOne;
import app.c2c.asksdetail.AsksOrderDetailClickTwo;
import app.c2c.asksdetail.AsksOrderDetailObserver;
import app.c2c.asksdetail.BackClickAction;
import app.c2c.asksdetail.CountdownFinishListener;
import app.c2c.asksdetail.CountdownTimeObserver;
import app.c2c.asksdetail.Enclosure1Viewer;
import app.c2c.asksdetail.Enclosure2Viewer;
import app.c2c.asksdetail.Enclosure2ViewerAlt;
import app.c2c.asksdetail.Enclosure3Viewer;
import app.c2c.asksdetail.Enclosure3ViewerAlt;
import app.c2c.asksdetail.OpenPhotoAction;
import app.c2c.asksdetail.OrderChangedObserver;
import app.c2c.asksdetail.OrderDetailPrimaryClick;
import app.c2c.asksdetail.OrderDetailSecondaryClick;
import app.c2c.asksdetail.OrderDetailTertiaryClick;
import app.c2c.asksdetail.OrderStatusObserver;
import app.c2c.asksdetail.PhoneCallClickListener;
import app.c2c.asksdetail.RefreshTimerTask;
import app.c2c.asksdetail.SellOrderActionHandler;
import app.c2c.asksdetail.WechatPhotoViewer;

import app.c2c.dialogs.InstructionsDialog;
import app.c2c.order.C2cOrderViewModel;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.PayType;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.OrderPayTypeSnapshot;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;
import app.util.ViewUtils;
import app.util.FormatUtils;
import androidx.core.content.ContextCompat;
import io.bithumb.android.c2c.buy.OrderViewModelProvider;

import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import kotlin.LazyKt;

import unnamed.OrderDetailCopyListener;

public final class AsksOrderDetailActivity extends BaseActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Used for every creation-time field on this screen, so each card shows minutes but no seconds.
    * SimpleDateFormat is not thread-safe, so it must only be used from the main thread, where all
    * the show* methods run.
    */
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
   /**
    * The no-argument Handler constructor binds to the Looper of the thread that builds the
    * activity. That is the main thread, so handleMessage runs there, and the fetch it starts is
    * issued from the UI thread.
    */
   public final Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         // Only what == 1 does anything here; other message codes fall through after the base
         // handling. A null message is checked for before what is read.
         super.handleMessage(msg);
         // Message 1 reloads the order detail.
         if (msg != null && msg.what == 1) {
            // Calls the same fetch as onResume for the same order number, so a message here is a
            // reload of this screen's order only.
            AsksOrderDetailActivity.this.getViewModel().fetchOrderDetail(AsksOrderDetailActivity.this.getOrderNum());
         }
      }
   };
   /**
    * Lazily reads the "orderNum" intent extra on first access. The key must match the one start()
    * writes, or getOrderNum will not find the value it put there.
    */
   public final Lazy orderNumArg$delegate = ViewUtils.intentExtra(this, "orderNum");
   public C2COrderDetail orderDetail;
   /**
    * The view model is built on the first getViewModel call, which onCreate makes.
    * OrderViewModelProvider receives this activity as owner plus two null arguments.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(new OrderViewModelProvider(this, null, null));
   /**
    * Maps view ids (boxed to Integer) to views found under this activity. It starts null and is
    * created on the first lookup.
    */
   public HashMap _$_findViewCache;
   /**
    * If this dialog is showing when an order turns cancelled, showCancelled dismisses it so no
    * prompt stays over the cancelled card.
    */
   public AlertDialog alertDialog;
   /**
    * Treated the same way as alertDialog: showCancelled dismisses it when it is showing.
    */
   public AlertDialog secondaryDialog;
   /**
    * Assigned in onCreate and cancelled in onDestroy. onDestroy throws an uninitialized-property
    * exception if it is still null, so onCreate must run first.
    */
   public Timer timer;

    /**
     * Static launcher that is the expected way in. The order number is checked for null before the
     * intent is built, so a null value fails here and not later inside the screen.
     */
    public static final void start(Context ctx, String orderNum) {
        Intrinsics.checkNotNullParameter(orderNum, "orderNum");
        Intent intent = new Intent(ctx, AsksOrderDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        ctx.startActivity(intent);
    }

    /**
     * Looks in the map first and calls findViewById only on a miss. A null result is stored too,
     * but since get then returns null again, a missing view is searched for on every call. The map
     * is never cleared, so it assumes the content view set in onCreate is not replaced.
     */
    public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   /** The cached view lookup under the name the countdown listeners call it by. */
   public View findCachedView(int viewId) {
      return _$_findCachedViewById(viewId);
   }

   /**
    * Hides the countdown and both action buttons, and puts the processing title and subtitle into
    * the status header. It then calls showWaitConfirm, which picks the card and fills in the order
    * fields, so a processing order shows the wait-confirm card with no actions.
    */
   public static final void showProcessing(AsksOrderDetailActivity activity, C2COrderDetail detail) {
      TextView countdownPreView = (TextView)activity._$_findCachedViewById(R.id.tv_countdown_pre);
      Intrinsics.checkNotNullExpressionValue(countdownPreView, "tv_countdown_pre");
      // 8 is View.GONE, and the layout frees the space. 0 in the calls below is View.VISIBLE.
      countdownPreView.setVisibility(8);
      CountdownView countdownView = (CountdownView)activity._$_findCachedViewById(R.id.countdownView);
      Intrinsics.checkNotNullExpressionValue(countdownView, "countdownView");
      countdownView.setVisibility(8);
      TextView orderStatusView = (TextView)activity._$_findCachedViewById(R.id.tv_order_status);
      Intrinsics.checkNotNullExpressionValue(orderStatusView, "tv_order_status");
      orderStatusView.setText(activity.getString(R.string.c2c_order_check_processing));
      TextView countDownView = (TextView)activity._$_findCachedViewById(R.id.tv_count_down);
      Intrinsics.checkNotNullExpressionValue(countDownView, "tv_count_down");
      countDownView.setText(activity.getString(R.string.c2c_order_check_processing_subtitle));
      Button actionButton1 = (Button)activity._$_findCachedViewById(R.id.btn_action1);
      Intrinsics.checkNotNullExpressionValue(actionButton1, "btn_action1");
      actionButton1.setVisibility(8);
      Button actionButton2 = (Button)activity._$_findCachedViewById(R.id.btn_action2);
      Intrinsics.checkNotNullExpressionValue(actionButton2, "btn_action2");
      actionButton2.setVisibility(8);
      activity.showWaitConfirm(detail);
   }

   /**
    * Static renderer for a cancelled order. It closes any open dialog, shows only the cancelled
    * card, clears the countdown, sets the status texts, fills the card's fields and hides both
    * action buttons.
    */
   public static final void showCancelled(AsksOrderDetailActivity activity, C2COrderDetail detail) {
      AlertDialog dialog = activity.alertDialog;
      // Each dialog is checked for both null and isShowing before dismiss, so it is fine if
      // neither dialog was ever created.
      if (dialog != null && dialog.isShowing()) {
         dialog.dismiss();
      }

      AlertDialog otherDialog = activity.secondaryDialog;
      if (otherDialog != null && otherDialog.isShowing()) {
         otherDialog.dismiss();
      }

      // The one cardView variable is reused for each card. Four cards go GONE before the cancelled
      // card becomes VISIBLE, so only one state card shows at a time.
      MaterialCardView cardView = (MaterialCardView)activity._$_findCachedViewById(R.id.cv_wait_confirm);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_wait_confirm");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)activity._$_findCachedViewById(R.id.cv_order_complete);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_order_complete");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)activity._$_findCachedViewById(R.id.cv_appealing);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_appealing");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)activity._$_findCachedViewById(R.id.cv_wait_pay);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_wait_pay");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)activity._$_findCachedViewById(R.id.cv_order_cancelled);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_order_cancelled");
      cardView.setVisibility(0);
      TextView textView = (TextView)activity._$_findCachedViewById(R.id.tv_countdown_pre);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_countdown_pre");
      textView.setVisibility(8);
      CountdownView countdownView = (CountdownView)activity._$_findCachedViewById(R.id.countdownView);
      Intrinsics.checkNotNullExpressionValue(countdownView, "countdownView");
      countdownView.setVisibility(8);
      textView = (TextView)activity._$_findCachedViewById(R.id.tv_order_status);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_order_status");
      textView.setText(activity.getString(R.string.c2c_buy_order_status_cancelled));
      textView = (TextView)activity._$_findCachedViewById(R.id.tv_count_down);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_count_down");
      textView.setText(activity.getString(R.string.c2c_buy_order_status_cancelled_cant_look));
      textView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_buy_coin);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_order_cancelled_buy_coin");
      // The coin id is passed as the only format argument of the c2c_sell_coin string.
      textView.setText(activity.getString(R.string.c2c_sell_coin, detail.getCoinId()));
      textView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_total_price_currency);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_order_cancelled_total_price_currency");
      int totalPriceCoinRes = R.string.c2c_total_price_coin;
      Object[] totalPriceArgs = new Object[1];
      String priceUnit = detail.getPriceUnit();
      // The unit is uppercased with the device's default locale before it fills the currency
      // label. A null unit is passed on as a null format argument, which String formatting renders
      // as "null" where the pattern uses %s.
      totalPriceArgs[0] = priceUnit != null
              ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit, "(this as java.lang.String).toUpperCase(locale)")
              : null;
      textView.setText(activity.getString(totalPriceCoinRes, totalPriceArgs));
      // If the total is null, this block is skipped and the view keeps whatever text it had, which
      // can be a value from an earlier render of the same screen.
      BigDecimal totalMoney = detail.getTotalMoney();
      if (totalMoney != null) {
         TextView totalPriceView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_total_price);
         Intrinsics.checkNotNullExpressionValue(totalPriceView, "tv_order_cancelled_total_price");
         // FLOOR rounds toward negative infinity, so extra fraction digits are dropped downward,
         // not rounded. With two fraction digits kept, 12.349 shows as 12.34, not 12.35.
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         // Money values use 2 for both digit arguments, while the amount below uses 6, so crypto
         // quantities keep more precision than fiat totals.
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 2, 2, totalMoney, "decimalFormat.format(price)", totalPriceView);
      }

      TextView userNameTextView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_user_name_text);
      Intrinsics.checkNotNullExpressionValue(userNameTextView, "tv_order_cancelled_user_name_text");
      userNameTextView.setText(activity.getString(R.string.c2c_buy_name));

      TextView amountCoinView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_amount_coin);
      // Builds a label such as "Amount(" + coin id + ")" from the c2c_amount string, with the
      // closing parenthesis added by appendCharToView.
      FormatUtils.appendCharToView(FormatUtils.newEmptyBuilder(amountCoinView, "tv_order_cancelled_amount_coin")
              .append(activity.getString(R.string.c2c_amount)).append('(').append(detail.getCoinId()), ')', amountCoinView);
      TextView unitPriceCurrencyView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_unit_price_currency);
      Intrinsics.checkNotNullExpressionValue(unitPriceCurrencyView, "tv_order_cancelled_unit_price_currency");
      int unitPriceCurrencyRes = R.string.c2c_unit_price_currency;
      Object[] unitPriceArgs = new Object[1];
      String unitPriceUnit = detail.getPriceUnit();
      unitPriceArgs[0] = unitPriceUnit != null
              ? FormatUtils.toUpperLocale("Locale.getDefault()", unitPriceUnit, "(this as java.lang.String).toUpperCase(locale)")
              : null;
      unitPriceCurrencyView.setText(activity.getString(unitPriceCurrencyRes, unitPriceArgs));
      // Same null rule as the total: a null amount leaves the field's earlier text in place.
      BigDecimal amount = detail.getAmount();
      if (amount != null) {
         TextView amountView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_amount);
         Intrinsics.checkNotNullExpressionValue(amountView, "tv_order_cancelled_amount");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         // With six digits kept and FLOOR, 0.12345678 shows as 0.123456.
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 6, 6, amount, "decimalFormat.format(quantity)", amountView);
      }

      BigDecimal price = detail.getPrice();
      if (price != null) {
         TextView unitPriceView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_unit_price);
         Intrinsics.checkNotNullExpressionValue(unitPriceView, "tv_order_cancelled_unit_price");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 2, 2, price, "decimalFormat.format(price)", unitPriceView);
      }

      // setOrderNumAndTime writes the order number into the given view and returns a Number. That
      // Number is then formatted as a millisecond timestamp, and a null result leaves the
      // create-time field untouched.
      Number createTime = FormatUtils.setOrderNumAndTime((TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_order_no),
              "tv_order_cancelled_order_no", detail);
      if (createTime != null) {
         long createTimeMillis = createTime.longValue();
         TextView createTimeView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_create_order_time);
         Intrinsics.checkNotNullExpressionValue(createTimeView, "tv_order_cancelled_create_order_time");
         // Formats the time with the shared yyyy-MM-dd HH:mm pattern into the create-time view.
         FormatUtils.setFormattedDate(createTimeMillis, activity.dateFormat, createTimeView);
      }

      TextView otherNameView = (TextView)activity._$_findCachedViewById(R.id.tv_order_cancelled_other_name);
      Intrinsics.checkNotNullExpressionValue(otherNameView, "tv_order_cancelled_other_name");
      // Shows the other party's name from the order detail. A null name sets empty text in the
      // TextView.
      otherNameView.setText(detail.getName());
      // A cancelled order offers no actions, so both buttons are hidden here, just as in
      // showProcessing.
      Button actionButton1 = (Button)activity._$_findCachedViewById(R.id.btn_action1);
      Intrinsics.checkNotNullExpressionValue(actionButton1, "btn_action1");
      actionButton1.setVisibility(8);
      Button actionButton2 = (Button)activity._$_findCachedViewById(R.id.btn_action2);
      Intrinsics.checkNotNullExpressionValue(actionButton2, "btn_action2");
      actionButton2.setVisibility(8);
   }

   /**
    * Shows the trading-notice dialog once under the tag "TradingNoticeDialog". An existing
    * fragment with that tag is reused, and a new InstructionsDialog (created with true) is built
    * only when none exists.
    */
   public static final void showTradingNotice(AsksOrderDetailActivity activity) {
      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
      // If a fragment is found under this tag, it must be an InstructionsDialog, because the cast
      // below would otherwise throw ClassCastException.
      Fragment fragment = supportFragmentManager.findFragmentByTag("TradingNoticeDialog");
      if (!(fragment instanceof Fragment)) {
         fragment = null;
      }

      InstructionsDialog dialog = (InstructionsDialog)(fragment == null ? InstructionsDialog.Companion.newInstance(true) : fragment);

      // The isAdded check stops rapid repeat taps from stacking a second copy of the dialog while
      // the first is still attached.
      if (!dialog.isAdded()) {
         dialog.show(activity.getSupportFragmentManager(), "TradingNoticeDialog");
      }

   }

   /**
    * Renders the appealing state. It shows only the appealing card, hides the countdown, and fills
    * the amounts, order number, time, pay-way badge, payer nickname, up to three attachment images
    * and the receiving account from the matching pay-type snapshot.
    */
   public final void showAppealing(C2COrderDetail detail) {
      MaterialCardView cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_order_cancelled);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_order_cancelled");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_order_complete);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_order_complete");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_wait_confirm);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_wait_confirm");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_wait_pay);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_wait_pay");
      cardView.setVisibility(8);
      // The four other cards are hidden before this one is shown, the same pattern showCancelled
      // and showWaitConfirm use.
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_appealing);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_appealing");
      cardView.setVisibility(0);
      TextView countdownPreView = (TextView)this._$_findCachedViewById(R.id.tv_countdown_pre);
      Intrinsics.checkNotNullExpressionValue(countdownPreView, "tv_countdown_pre");
      countdownPreView.setVisibility(8);
      CountdownView countdownView = (CountdownView)this._$_findCachedViewById(R.id.countdownView);
      Intrinsics.checkNotNullExpressionValue(countdownView, "countdownView");
      countdownView.setVisibility(8);
      // A null total skips formatting and leaves the previous text, as in the other renderers.
      BigDecimal totalMoney = detail.getTotalMoney();
      if (totalMoney != null) {
         TextView totalPriceView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_total_price);
         Intrinsics.checkNotNullExpressionValue(totalPriceView, "tv_appealing_total_price");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 2, 2, totalMoney, "decimalFormat.format(price)", totalPriceView);
      }

      // Unlike the cancelled card, this card shows the price unit as its own uppercased text, not
      // inside a format string. A null unit sets empty text.
      TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_price_unit);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_appealing_price_unit");
      String priceUnit = detail.getPriceUnit();
      textView.setText(priceUnit != null
              ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit, "(this as java.lang.String).toUpperCase(locale)")
              : null);
      textView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_order_action);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_appealing_order_action");
      // The order-action line is built from the counterpart name and the coin id, in that order,
      // as format arguments.
      textView.setText(this.getString(R.string.c2c_sell_wait_confirm_order_action, detail.getName(), detail.getCoinId()));
      TextView accountTextView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_account_text);
      Intrinsics.checkNotNullExpressionValue(accountTextView, "tv_appealing_account_text");
      accountTextView.setText(this.getString(R.string.c2c_buy_paid_to_your));
      TextView amountCoinView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_amount_coin);
      FormatUtils.appendCharToView(FormatUtils.newEmptyBuilder(amountCoinView, "tv_appealing_amount_coin").append(this.getString(R.string.c2c_amount))
              .append('(').append(detail.getCoinId()), ')', amountCoinView);
      TextView unitPriceCurrencyView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_unit_price_currency);
      Intrinsics.checkNotNullExpressionValue(unitPriceCurrencyView, "tv_appealing_unit_price_currency");
      int unitPriceCurrencyRes = R.string.c2c_unit_price_currency;
      Object[] unitPriceArgs = new Object[1];
      String unitPriceUnit = detail.getPriceUnit();
      unitPriceArgs[0] = unitPriceUnit != null
              ? FormatUtils.toUpperLocale("Locale.getDefault()", unitPriceUnit, "(this as java.lang.String).toUpperCase(locale)")
              : null;
      unitPriceCurrencyView.setText(this.getString(unitPriceCurrencyRes, unitPriceArgs));
      BigDecimal amount = detail.getAmount();
      if (amount != null) {
         TextView amountView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_amount);
         Intrinsics.checkNotNullExpressionValue(amountView, "tv_appealing_amount");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 6, 6, amount, "decimalFormat.format(quantity)", amountView);
      }

      BigDecimal price = detail.getPrice();
      if (price != null) {
         TextView unitPriceView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_unit_price);
         Intrinsics.checkNotNullExpressionValue(unitPriceView, "tv_appealing_unit_price");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 2, 2, price, "decimalFormat.format(price)", unitPriceView);
      }

      Number createTime = FormatUtils.setOrderNumAndTime((TextView)this._$_findCachedViewById(R.id.tv_appealing_order_no), "tv_appealing_order_no", detail);
      if (createTime != null) {
         long createTimeMillis = createTime.longValue();
         TextView createTimeView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_create_order_time);
         Intrinsics.checkNotNullExpressionValue(createTimeView, "tv_appealing_create_order_time");
         FormatUtils.setFormattedDate(createTimeMillis, this.dateFormat, createTimeView);
      }

      TextView payWayView;
      // The badge is chosen by comparing the order's pay type with each PayType value. Bank,
      // ALIPAY and WECHATPAY each set their own text, color and background. Any other value leaves
      // the badge exactly as it was.
      if (Intrinsics.areEqual(detail.getPayType(), PayType.BANK.getValue())) {
         payWayView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way);
         Intrinsics.checkNotNullExpressionValue(payWayView, "tv_appealing_pay_way");
         payWayView.setText(this.getString(R.string.c2c_pay_bank));
         ((TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
         payWayView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way);
         Intrinsics.checkNotNullExpressionValue(payWayView, "tv_appealing_pay_way");
         payWayView.setBackground(this.getDrawable(R.drawable.bg_c2c_bank));
      } else if (Intrinsics.areEqual(detail.getPayType(), PayType.ALIPAY.getValue())) {
         payWayView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way);
         Intrinsics.checkNotNullExpressionValue(payWayView, "tv_appealing_pay_way");
         payWayView.setText(this.getString(R.string.c2c_pay_ali));
         ((TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way)).setTextColor(ContextCompat.getColor(this, R.color.textColorAlipay));
         payWayView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way);
         Intrinsics.checkNotNullExpressionValue(payWayView, "tv_appealing_pay_way");
         payWayView.setBackground(this.getDrawable(R.drawable.bg_c2c_alipay));
      } else if (Intrinsics.areEqual(detail.getPayType(), PayType.WECHATPAY.getValue())) {
         payWayView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way);
         Intrinsics.checkNotNullExpressionValue(payWayView, "tv_appealing_pay_way");
         payWayView.setText(this.getString(R.string.c2c_pay_wechat));
         ((TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way)).setTextColor(ContextCompat.getColor(this, R.color.textColorWechat));
         payWayView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way);
         Intrinsics.checkNotNullExpressionValue(payWayView, "tv_appealing_pay_way");
         payWayView.setBackground(this.getDrawable(R.drawable.bg_c2c_wechat));
      }

      TextView nickNameView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_payment_account_nick_name);
      Intrinsics.checkNotNullExpressionValue(nickNameView, "tv_appealing_payment_account_nick_name");
      nickNameView.setText(detail.getNickName());
      // The copy icon next to the nickname shows only when the nickname is non-empty, so there is
      // never a copy button for nothing.
      ImageView nickNameCopyView = (ImageView)this._$_findCachedViewById(R.id.iv_appealing_payment_account_nick_name_copy);
      Intrinsics.checkNotNullExpressionValue(nickNameCopyView, "iv_appealing_payment_account_nick_name_copy");
      CharSequence nickName = detail.getNickName();
      boolean nickNameEmpty = nickName == null || nickName.length() == 0;
      nickNameCopyView.setVisibility(!nickNameEmpty ? 0 : 8);

      // Attachments are shown in order; a later one is only shown when the earlier ones exist.
      CharSequence enclosure1url = detail.getEnclosure1url();
      // Attachments whose URL is empty are not loaded. This method also never sets their image
      // views to GONE, so they keep whatever visibility they already had.
      if (enclosure1url != null && enclosure1url.length() != 0) {
         ImageView fileView1 = (ImageView)this._$_findCachedViewById(R.id.iv_appealing_file1);
         Intrinsics.checkNotNullExpressionValue(fileView1, "iv_appealing_file1");
         fileView1.setVisibility(0);
         // Glide loads the URL into the first attachment view after loadDrawableRequest adjusts
         // the request for that view. Taps on these views are handled by the viewers set in
         // onCreate.
         RequestBuilder<Drawable> request1 = Glide.with(this).load(detail.getEnclosure1url());
         ((RequestBuilder)FormatUtils.loadDrawableRequest((ImageView)this._$_findCachedViewById(R.id.iv_appealing_file1), "iv_appealing_file1", request1))
                 .into((ImageView)this._$_findCachedViewById(R.id.iv_appealing_file1));
         CharSequence enclosure2url = detail.getEnclosure2url();
         if (enclosure2url != null && enclosure2url.length() != 0) {
            ImageView fileView2 = (ImageView)this._$_findCachedViewById(R.id.iv_appealing_file2);
            Intrinsics.checkNotNullExpressionValue(fileView2, "iv_appealing_file2");
            fileView2.setVisibility(0);
            RequestBuilder<Drawable> request2 = Glide.with(this).load(detail.getEnclosure2url());
            ((RequestBuilder)FormatUtils.loadDrawableRequest((ImageView)this._$_findCachedViewById(R.id.iv_appealing_file2), "iv_appealing_file2", request2))
                    .into((ImageView)this._$_findCachedViewById(R.id.iv_appealing_file2));
            CharSequence enclosure3url = detail.getEnclosure3url();
            if (enclosure3url != null && enclosure3url.length() != 0) {
               ImageView fileView3 = (ImageView)this._$_findCachedViewById(R.id.iv_appealing_file3);
               Intrinsics.checkNotNullExpressionValue(fileView3, "iv_appealing_file3");
               fileView3.setVisibility(0);
               RequestBuilder<Drawable> request3 = Glide.with(this).load(detail.getEnclosure3url());
               ((RequestBuilder)FormatUtils.loadDrawableRequest((ImageView)this._$_findCachedViewById(R.id.iv_appealing_file3), "iv_appealing_file3", request3))
                       .into((ImageView)this._$_findCachedViewById(R.id.iv_appealing_file3));
            }
         }
      }

      // Finds the first snapshot whose type equals the order's pay type. If none matches, or the
      // list is null, the receiving-account fields are not touched.
      Iterable snapshots = detail.getOrderPaytypeSnapshot();
      if (snapshots != null) {
         Object match = null;
         for (Object item : snapshots) {
            // The cast assumes every element of the snapshot list is an OrderPayTypeSnapshot; any
            // other element type throws ClassCastException.
            if (Intrinsics.areEqual(detail.getPayType(), ((OrderPayTypeSnapshot)item).getType())) {
               match = item;
               break;
            }
         }

         OrderPayTypeSnapshot data = (OrderPayTypeSnapshot)match;
         if (data != null) {
            String maskedAccount;
            StringBuilder builder;
            // Bank snapshots put the holder name in the user-name field and the branch or nickname
            // in the pay-way name. Other types put the nickname in the user-name field and a fixed
            // wallet title in the pay-way name.
            if (Intrinsics.areEqual(data.getType(), PayType.BANK.getValue())) {
               TextView bankView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_received_user_name);
               Intrinsics.checkNotNullExpressionValue(bankView, "tv_appealing_received_user_name");
               bankView.setText(data.getName());
               bankView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way_name);
               Intrinsics.checkNotNullExpressionValue(bankView, "tv_appealing_pay_way_name");
               bankView.setText(data.getBranchOrNickname());
               String account = data.getAccount();
               if (account != null) {
                  // Bank accounts show only the last four digits.
                  if (account.length() < 4) {
                     bankView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_received_account_no);
                     Intrinsics.checkNotNullExpressionValue(bankView, "tv_appealing_received_account_no");
                     builder = new StringBuilder();
                     builder.append("**** **** **** ");
                     builder.append(account);
                     maskedAccount = builder.toString();
                  } else {
                     bankView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_received_account_no);
                     // The builder from builderWithSuffix gets the same star prefix, and then the
                     // last four characters are appended. For example, "6222020012345678" shows as
                     // "**** **** **** 5678".
                     builder = FormatUtils.builderWithSuffix(bankView, "tv_appealing_received_account_no", "**** **** **** ");
                     String lastDigits = account.substring(account.length() - 4);
                     Intrinsics.checkNotNullExpressionValue(lastDigits, "(this as java.lang.String).substring(startIndex)");
                     builder.append(lastDigits);
                     maskedAccount = builder.toString();
                  }

                  bankView.setText(maskedAccount);
               }
            } else {
               TextView walletView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_received_user_name);
               Intrinsics.checkNotNullExpressionValue(walletView, "tv_appealing_received_user_name");
               walletView.setText(data.getBranchOrNickname());
               // Only WECHATPAY gets the WeChat title. Every other non-bank type, including
               // ALIPAY, gets the Alipay title.
               if (Intrinsics.areEqual(data.getType(), PayType.WECHATPAY.getValue())) {
                  walletView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way_name);
                  Intrinsics.checkNotNullExpressionValue(walletView, "tv_appealing_pay_way_name");
                  walletView.setText(this.getString(R.string.title_wechat));
               } else {
                  walletView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_pay_way_name);
                  Intrinsics.checkNotNullExpressionValue(walletView, "tv_appealing_pay_way_name");
                  walletView.setText(this.getString(R.string.title_alipay));
               }

               String account = data.getAccount();
               if (account != null) {
                  // Wallet accounts show only the first three characters.
                  if (account.length() < 3) {
                     walletView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_received_account_no);
                     Intrinsics.checkNotNullExpressionValue(walletView, "tv_appealing_received_account_no");
                     builder = new StringBuilder();
                     builder.append(account);
                     builder.append("******");
                     maskedAccount = builder.toString();
                  } else {
                     walletView = (TextView)this._$_findCachedViewById(R.id.tv_appealing_received_account_no);
                     builder = FormatUtils.newEmptyBuilder(walletView, "tv_appealing_received_account_no");
                     // Longer accounts keep their first three characters, so "abcdefgh" shows as
                     // "abc******". A null account leaves the field unchanged.
                     String firstChars = account.substring(0, 3);
                     Intrinsics.checkNotNullExpressionValue(firstChars, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                     builder.append(firstChars);
                     builder.append("******");
                     maskedAccount = builder.toString();
                  }

                  walletView.setText(maskedAccount);
               }
            }
         }

         return;
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This must come before any cached view lookup, because the cache would otherwise store null
      // for every id and never fill in a real view.
      this.setContentView(R.layout.activity_asks_order_detail);
      // Sets the toolbar title to the order-detail string. The other arguments are passed as the
      // helper requires.
      ViewUtils.setupToolbar(this, this.getString(R.string.c2c_order_detail), false, null, 6);
      ImmersionBar immersionBar = ImmersionBar.with(this);
      Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
      // fitsSystemWindows keeps the content below the status bar. The status bar takes the header
      // background color, so it blends with the top of the screen.
      immersionBar.fitsSystemWindows(true);
      immersionBar.statusBarColor(R.color.bg_order_detail_header);
      immersionBar.navigationBarColor(R.color.colorBackground);
      immersionBar.init();
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this._$_findCachedViewById(R.id.swipe_refresh_layout);
      Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipe_refresh_layout");
      // Styles the pull-to-refresh layout. The next lines then start a Timer whose
      // RefreshTimerTask runs after 15000 ms and every 15000 ms after that, on the Timer's own
      // background thread, and attach the retry, refresh, phone, countdown-end and notice
      // listeners.
      ViewUtils.styleRefreshLayout(swipeRefreshLayout);
      (this.timer = new Timer()).schedule(new RefreshTimerTask(this), 15000L, 15000L);
      ((StatefulView)this._$_findCachedViewById(R.id.stateful_list)).setOnRetryListener(new BackClickAction(this));
      ((SwipeRefreshLayout)this._$_findCachedViewById(R.id.swipe_refresh_layout)).setOnRefreshListener(new AsksDetailRefreshListener(this));
      ((LinearLayout)this._$_findCachedViewById(R.id.llyt_phone)).setOnClickListener(new PhoneCallClickListener(this));
      ((CountdownView)this._$_findCachedViewById(R.id.countdownView)).setOnCountdownEndListener(new CountdownFinishListener(this));
      // Each of the five state cards has its own trade-notice row, each with its own throttled
      // click action, so quick double taps are not delivered twice. The copy icons that follow get
      // OrderDetailCopyListener with indices 0 to 10, one per field, and the index selects which
      // value is copied.
      LinearLayout noticeLayout = (LinearLayout)this._$_findCachedViewById(R.id.llyt_wait_confirm_trade_notice);
      Intrinsics.checkNotNullExpressionValue(noticeLayout, "llyt_wait_confirm_trade_notice");
      ViewUtils.setOnThrottledClickListener(noticeLayout, new OrderDetailPrimaryClick(this));
      noticeLayout = (LinearLayout)this._$_findCachedViewById(R.id.llyt_appealing_trade_notice);
      Intrinsics.checkNotNullExpressionValue(noticeLayout, "llyt_appealing_trade_notice");
      ViewUtils.setOnThrottledClickListener(noticeLayout, new OrderDetailSecondaryClick(this));
      noticeLayout = (LinearLayout)this._$_findCachedViewById(R.id.llyt_order_complete_trade_notice);
      Intrinsics.checkNotNullExpressionValue(noticeLayout, "llyt_order_complete_trade_notice");
      ViewUtils.setOnThrottledClickListener(noticeLayout, new OrderDetailTertiaryClick(this));
      noticeLayout = (LinearLayout)this._$_findCachedViewById(R.id.llyt_order_cancelled_trade_notice);
      Intrinsics.checkNotNullExpressionValue(noticeLayout, "llyt_order_cancelled_trade_notice");
      ViewUtils.setOnThrottledClickListener(noticeLayout, new AsksOrderDetailClickOne(this));
      noticeLayout = (LinearLayout)this._$_findCachedViewById(R.id.llyt_wait_pay_trade_notice);
      Intrinsics.checkNotNullExpressionValue(noticeLayout, "llyt_wait_pay_trade_notice");
      ViewUtils.setOnThrottledClickListener(noticeLayout, new AsksOrderDetailClickTwo(this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_wait_confirm_order_no_copy)).setOnClickListener(new OrderDetailCopyListener(0, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_wait_confirm_other_name_copy)).setOnClickListener(new OrderDetailCopyListener(1, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_order_cancelled_order_no_copy)).setOnClickListener(new OrderDetailCopyListener(2, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_wait_pay_order_no_copy)).setOnClickListener(new OrderDetailCopyListener(3, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_appealing_received_user_name_copy)).setOnClickListener(new OrderDetailCopyListener(4, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_appealing_payment_account_nick_name_copy)).setOnClickListener(new OrderDetailCopyListener(5, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_appealing_order_no_copy)).setOnClickListener(new OrderDetailCopyListener(6, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_order_cancelled_other_name_copy)).setOnClickListener(new OrderDetailCopyListener(7, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_order_complete_order_no_copy)).setOnClickListener(new OrderDetailCopyListener(8, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_order_complete_payment_account_nick_name_copy)).setOnClickListener(new OrderDetailCopyListener(9, this));
      ((ImageView)this._$_findCachedViewById(R.id.iv_order_complete_received_user_name_copy)).setOnClickListener(new OrderDetailCopyListener(10, this));
      // Each attachment image on the appealing and complete cards gets its own throttled viewer
      // action, one per slot.
      ImageView imageView = (ImageView)this._$_findCachedViewById(R.id.iv_appealing_file1);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_appealing_file1");
      ViewUtils.setOnThrottledClickListener(imageView, new OpenPhotoAction(this));
      imageView = (ImageView)this._$_findCachedViewById(R.id.iv_appealing_file2);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_appealing_file2");
      ViewUtils.setOnThrottledClickListener(imageView, new Enclosure2Viewer(this));
      imageView = (ImageView)this._$_findCachedViewById(R.id.iv_appealing_file3);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_appealing_file3");
      ViewUtils.setOnThrottledClickListener(imageView, new Enclosure3Viewer(this));
      imageView = (ImageView)this._$_findCachedViewById(R.id.iv_order_complete_file1);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_order_complete_file1");
      ViewUtils.setOnThrottledClickListener(imageView, new Enclosure1Viewer(this));
      imageView = (ImageView)this._$_findCachedViewById(R.id.iv_order_complete_file2);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_order_complete_file2");
      ViewUtils.setOnThrottledClickListener(imageView, new Enclosure2ViewerAlt(this));
      imageView = (ImageView)this._$_findCachedViewById(R.id.iv_order_complete_file3);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_order_complete_file3");
      ViewUtils.setOnThrottledClickListener(imageView, new Enclosure3ViewerAlt(this));
      // The two payment QR codes on the wait-pay card open through their own viewers.
      imageView = (ImageView)this._$_findCachedViewById(R.id.iv_wait_pay_qrcode_wechat);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_wait_pay_qrcode_wechat");
      ViewUtils.setOnThrottledClickListener(imageView, new WechatPhotoViewer(this));
      imageView = (ImageView)this._$_findCachedViewById(R.id.iv_wait_pay_qrcode_ali);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_wait_pay_qrcode_ali");
      ViewUtils.setOnThrottledClickListener(imageView, new AlipayPhotoViewer(this));
      // btn_action1 and btn_action2 get separate throttled handlers. The show* methods hide both
      // buttons in the cancelled and processing states.
      Button actionButton = (Button)this._$_findCachedViewById(R.id.btn_action1);
      Intrinsics.checkNotNullExpressionValue(actionButton, "btn_action1");
      ViewUtils.setOnThrottledClickListener(actionButton, new AsksDetailActionHandler(this));
      actionButton = (Button)this._$_findCachedViewById(R.id.btn_action2);
      Intrinsics.checkNotNullExpressionValue(actionButton, "btn_action2");
      ViewUtils.setOnThrottledClickListener(actionButton, new SellOrderActionHandler(this));
      // These three observers receive the results of the three fetches in loadData. Because they
      // are bound to this activity's lifecycle, they stop delivering once it is destroyed.
      this.getViewModel().paymentInfo.observe(this, new AppealCountdownObserver(this));
      this.getViewModel().orderTimeConfig.observe(this, new CountdownTimeObserver(this));
      this.getViewModel().orderDetail.observe(this, new AsksOrderDetailObserver(this));
      // Five operation results are each observed with their own subscriber, all given the fragment
      // manager and this activity. One variable is reused for each LiveDataResult in turn.
      LiveDataResult<Resource<Unit>> result = this.getViewModel().cancelAppealResult;
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      result.observe(this, new AsksDetailSubscriber(fragmentManager, this, fragmentManager, this, this));
      result = this.getViewModel().placeOrderResult;
      fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      result.observe(this, new AsksDetailRetrySubscriber(fragmentManager, this, fragmentManager, this, this));
      result = this.getViewModel().orderConfirmResult;
      fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      result.observe(this, new AsksDetailCancelSubscriber(fragmentManager, this, fragmentManager, this, this));
      result = this.getViewModel().dealOrderResult;
      fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      result.observe(this, new AsksDetailCompleteSubscriber(fragmentManager, this, fragmentManager, this, this));
      result = this.getViewModel().removeOrderResult;
      fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      result.observe(this, new AsksDetailPaySubscriber(fragmentManager, this, fragmentManager, this, this));
      // Order status is observed with the same kind of arguments as the operation results above.
      LiveData orderStatus = this.getViewModel().orderStatus;
      fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      orderStatus.observe(this, new OrderStatusObserver(fragmentManager, this, fragmentManager, this, this));
      // Any post under the "confirm_order_received" key reaches OrderChangedObserver while this
      // activity's lifecycle is active.
      LiveEventBus.get("confirm_order_received", String.class).observe(this, new OrderChangedObserver<>(this));
      // Runs last so the fetched data lands on observers that are already attached.
      this.loadData();
   }

   /** The cancelled state, as the Kotlin renderer calls it on this activity. */
   public final void showCancelled(C2COrderDetail detail) {
      showCancelled(this, detail);
   }

   /** The processing state, as the Kotlin renderer calls it on this activity. */
   public final void showProcessing(C2COrderDetail detail) {
      showProcessing(this, detail);
   }

   /**
    * The first call creates the view model through the lazy provider, and later calls return the
    * same instance.
    */
   public final C2cOrderViewModel getViewModel() {
      return (C2cOrderViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Returns the "orderNum" extra read lazily from the launching intent, which start() sets.
    */
   public final String getOrderNum() {
      return (String)this.orderNumArg$delegate.getValue();
   }

   /**
    * Renders the wait-confirm card. It shows only that card and fills the total, unit, action
    * line, amount, unit price, order number, create time and counterpart name. It does not touch
    * the status header or the buttons, which is why showProcessing sets those itself before
    * calling this.
    */
   public final void showWaitConfirm(C2COrderDetail detail) {
      MaterialCardView cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_order_cancelled);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_order_cancelled");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_order_complete);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_order_complete");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_appealing);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_appealing");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_wait_pay);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_wait_pay");
      cardView.setVisibility(8);
      cardView = (MaterialCardView)this._$_findCachedViewById(R.id.cv_wait_confirm);
      Intrinsics.checkNotNullExpressionValue(cardView, "cv_wait_confirm");
      cardView.setVisibility(0);
      // As elsewhere, each null numeric field is skipped and keeps its previous text, so a refresh
      // with missing data does not blank out old values.
      BigDecimal totalMoney = detail.getTotalMoney();
      if (totalMoney != null) {
         TextView totalPriceView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_total_price);
         Intrinsics.checkNotNullExpressionValue(totalPriceView, "tv_wait_confirm_total_price");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 2, 2, totalMoney, "decimalFormat.format(price)", totalPriceView);
      }

      TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_price_unit);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_wait_confirm_price_unit");
      String priceUnit = detail.getPriceUnit();
      textView.setText(priceUnit != null
              ? FormatUtils.toUpperLocale("Locale.getDefault()", priceUnit, "(this as java.lang.String).toUpperCase(locale)")
              : null);
      textView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_order_action);
      Intrinsics.checkNotNullExpressionValue(textView, "tv_wait_confirm_order_action");
      textView.setText(this.getString(R.string.c2c_sell_wait_confirm_order_action, detail.getName(), detail.getCoinId()));
      TextView amountCoinView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_amount_coin);
      FormatUtils.appendCharToView(FormatUtils.newEmptyBuilder(amountCoinView, "tv_wait_confirm_amount_coin").append(this.getString(R.string.c2c_amount))
              .append('(').append(detail.getCoinId()), ')', amountCoinView);
      TextView unitPriceCurrencyView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_unit_price_currency);
      Intrinsics.checkNotNullExpressionValue(unitPriceCurrencyView, "tv_wait_confirm_unit_price_currency");
      int unitPriceCurrencyRes = R.string.c2c_unit_price_currency;
      Object[] unitPriceArgs = new Object[1];
      String unitPriceUnit = detail.getPriceUnit();
      unitPriceArgs[0] = unitPriceUnit != null
              ? FormatUtils.toUpperLocale("Locale.getDefault()", unitPriceUnit, "(this as java.lang.String).toUpperCase(locale)")
              : null;
      unitPriceCurrencyView.setText(this.getString(unitPriceCurrencyRes, unitPriceArgs));
      BigDecimal amount = detail.getAmount();
      if (amount != null) {
         TextView amountView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_amount);
         Intrinsics.checkNotNullExpressionValue(amountView, "tv_wait_confirm_amount");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 6, 6, amount, "decimalFormat.format(quantity)", amountView);
      }

      BigDecimal price = detail.getPrice();
      if (price != null) {
         TextView unitPriceView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_unit_price);
         Intrinsics.checkNotNullExpressionValue(unitPriceView, "tv_wait_confirm_unit_price");
         RoundingMode roundingMode = RoundingMode.FLOOR;
         Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");

         DecimalFormat decimalFormat = FormatUtils.createDecimalFormat(roundingMode, true);
         FormatUtils.formatToView(Locale.ENGLISH, decimalFormat, 2, 2, price, "decimalFormat.format(price)", unitPriceView);
      }

      // Writes the order number, and the returned Number, if not null, becomes the formatted
      // create time below.
      Number createTime = FormatUtils.setOrderNumAndTime((TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_order_no), "tv_wait_confirm_order_no", detail);
      if (createTime != null) {
         long createTimeMillis = createTime.longValue();
         TextView createTimeView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_create_order_time);
         Intrinsics.checkNotNullExpressionValue(createTimeView, "tv_wait_confirm_create_order_time");
         FormatUtils.setFormattedDate(createTimeMillis, this.dateFormat, createTimeView);
      }

      TextView otherNameView = (TextView)this._$_findCachedViewById(R.id.tv_wait_confirm_other_name);
      Intrinsics.checkNotNullExpressionValue(otherNameView, "tv_wait_confirm_other_name");
      otherNameView.setText(detail.getName());
   }

   /**
    * Starts three independent fetches with no ordering between their results. Each result comes
    * back through the LiveData observed in onCreate, and this is also the path for the initial
    * load.
    */
   public final void loadData() {
      this.getViewModel().fetchOrderDetail(this.getOrderNum());
      this.getViewModel().fetchTimeConfig();
      this.getViewModel().fetchPaymentInfo();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The null check covers a layout without the countdown view. stop is called only when the
      // view is VISIBLE, since the renderers hide it in the cancelled, processing and appealing
      // states.
      if (((CountdownView)this._$_findCachedViewById(R.id.countdownView)) != null) {
         CountdownView countdownView = (CountdownView)this._$_findCachedViewById(R.id.countdownView);
         Intrinsics.checkNotNullExpressionValue(countdownView, "countdownView");
         if (countdownView.getVisibility() == 0) {
            ((CountdownView)this._$_findCachedViewById(R.id.countdownView)).stop();
         }
      }

      // onCreate always assigns the timer. A null value here means onCreate never reached that
      // point, and the check throws an uninitialized-property exception, not a
      // NullPointerException from cancel.
      Timer refreshTimer = this.timer;
      if (refreshTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
         throw null;
      }
      refreshTimer.cancel();
      // Passing null removes every pending callback and message on this handler, including any
      // queued message 1.
      this.handler.removeCallbacksAndMessages(null);
   }

   @Override
   public void onResume() {
      super.onResume();
      this.getViewModel().fetchOrderDetail(this.getOrderNum());
   }
}
