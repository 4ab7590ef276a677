/*
 * Binds each C2C ad in the user's ad list to a row showing its title, on-sale switch, price,
 * remaining and processed quantities, order limits and update time. onCreateDefViewHolder sets up
 * the switch's touch handling once per row and stores the switch on its surrounding frame. convert
 * fills the row for each ad and falls back to a loading placeholder for each missing field. The
 * constructor registers the edit button and the switch frame as child clicks, so the list's owner
 * handles them.
 */
package io.bithumb.android.c2c.ad;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.c2c.NumberFormatter;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import app.util.TitleSpans;

public final class MyAdListAdapter extends CommonAdapter<C2CAdBean> {
  public static final int DEFAULT_VALUE = 0;
  /**
   * The pattern gives year-month-day and 24-hour time to the second, and one instance is shared by
   * all rows.
   */
  @SuppressLint({"SimpleDateFormat"})
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  /**
   * Primary theme color used to highlight the coin id in titles; it is resolved lazily because it
   * needs the adapter's context.
   */
  public final Lazy<Integer> colorPrimary;

  @Override
  public CommonViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

    if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
    }

    CommonViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
    // Runs once per created row, so the touch listener and tag survive rebinding; the frame's tag
    // holds the switch, so a click on the frame can reach it.
    View startOrdering = helper.getView(R.id.sw_start_ordering);
    startOrdering.setOnTouchListener(MoveTouchListener.INSTANCE);
    helper.getView(R.id.fl_start_ordering).setTag(startOrdering);

    return helper;
  }

  @Override
  public void convert(CommonViewHolder helper, C2CAdBean item) {

    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;

    if (helper == null) {
      Intrinsics.checkNotNullParameter(null, "helper");
    }

    if (item == null) {
      Intrinsics.checkNotNullParameter(null, "item");
    }

    // Coin id and price unit are both required and are shown uppercased; if either is null the
    // method returns without binding anything.
    String rawText = item.getCoinId();
    if (rawText == null) {
      return;
    } else {

      String coinId = rawText.toUpperCase();
      Intrinsics.checkExpressionValueIsNotNull(coinId, "(this as java.lang.String).toUpperCase()");
      rawText = item.getPriceUnit();
      if (rawText == null) {
        return;
      } else {

        String priceUnit = rawText.toUpperCase();
        Intrinsics.checkExpressionValueIsNotNull(priceUnit, "(this as java.lang.String).toUpperCase()");
        String itemID = item.getId();

        // Ads without an id hide both the start-ordering label and its switch frame.
        helper.setVisible(R.id.tv_start_ordering, itemID != null);
        helper.setVisible(R.id.fl_start_ordering, itemID != null);

        String title;
        // Trade type 1 uses the buy title and 2 uses the sell title, each with the uppercased coin
        // id highlighted in the primary color; other types show the loading placeholder.
        if (item.getTradeType() == 1) {
          title = this.getContext().getString(R.string.format_title_c2c_ad_buy, coinId);
          Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri…title_c2c_ad_buy, coinId)");
          helper.setText(R.id.tv_title_c2c_ad, TitleSpans.highlight(title, coinId, colorPrimary.getValue()));
        } else if (item.getTradeType() == 2) {
          // 出售

          title = this.getContext().getString(R.string.format_title_c2c_ad_sell, coinId);
          Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri…itle_c2c_ad_sell, coinId)");
          helper.setText(R.id.tv_title_c2c_ad, TitleSpans.highlight(title, coinId,colorPrimary.getValue()));
        } else {
          helper.setText(R.id.tv_title_c2c_ad, R.string.placeholder_text_loading);
        }

        // The switch may be absent from the row, hence the nullable lookup; its checked state
        // follows isSale.
        CompoundButton swStartOrdering = (CompoundButton)helper.getViewOrNull(R.id.sw_start_ordering);
        if (swStartOrdering != null) {
          swStartOrdering.setChecked(item.isSale());
        }

        helper.setText(R.id.tv_flag_unit_price_c2c_ad, this.getContext().getString(R.string.format_flag_unit_price_c2c_ad, priceUnit));
        helper.setText(R.id.tv_flag_remaining_c2c_ad, this.getContext().getString(R.string.format_flag_remaining_c2c_ad, coinId));
        helper.setText(R.id.tv_flag_limit_c2c_ad, this.getContext().getString(R.string.format_flag_limit_c2c_ad, priceUnit));
        helper.setText(R.id.tv_flag_amount_processed_c2c_ad, this.getContext().getString(R.string.format_flag_amount_processed_c2c_ad, coinId));
        if (item.getProcessingOrderAmount() != null) {
          helper.setText(R.id.tv_state_c2c_ad, String.valueOf(item.getProcessingOrderAmount()));
        } else {
          helper.setText(R.id.tv_state_c2c_ad, R.string.placeholder_text_loading);
        }

        BigDecimal price = item.getPrice();
        if (price != null) {
          helper.setText(R.id.tv_unit_price_c2c_ad, NumberFormatter.formatPrice(numberFormatter, price, null, false, false, 14));
        } else {
          helper.setText(R.id.tv_unit_price_c2c_ad, R.string.placeholder_text_loading);
        }
        BigDecimal remaining = item.getRealAmount();
        if (remaining != null) {
    helper.setText(R.id.tv_remaining_c2c_ad, NumberFormatter.formatQuantity(numberFormatter, remaining, null, false, false, 14));
        } else {
          helper.setText(R.id.tv_remaining_c2c_ad, R.string.placeholder_text_loading);
        }

        String maxMoney = item.getMaxMoney();
        String minMoney = item.getMinMoney();

        // The limit text depends on which bounds exist: min 100 and max 500 give "100-500", only
        // max 500 gives the maximum label then "500", only a min gives the minimum label then its
        // value, and neither gives the placeholder. A non-numeric bound string makes BigDecimal
        // throw, and the catch shows the placeholder instead.
        try {
          String limit;
          if (maxMoney != null && minMoney != null) {
            limit = NumberFormatter.formatPrice(numberFormatter, new BigDecimal(minMoney), null, false, false, 14) + '-' + NumberFormatter.formatPrice(numberFormatter, new BigDecimal(maxMoney), null, false, false, 14);
          } else if (minMoney == null && maxMoney != null) {
            limit = this.getContext().getString(R.string.maximum) + " " + NumberFormatter.formatPrice(numberFormatter, new BigDecimal(maxMoney), null, false, false, 14);
          } else if (minMoney != null && maxMoney == null) {
            limit = this.getContext().getString(R.string.minimum) + " " + NumberFormatter.formatPrice(numberFormatter, new BigDecimal(minMoney), null, false, false, 14);
          } else {
            limit = this.getContext().getString(R.string.placeholder_text_loading);
            Intrinsics.checkExpressionValueIsNotNull(limit, "context.getString(R.stri…placeholder_text_loading)");
          }

          helper.setText(R.id.tv_limit_c2c_ad, limit);
        } catch (Exception exception) {
          helper.setText(R.id.tv_limit_c2c_ad, this.getContext().getString(R.string.placeholder_text_loading));
        }

        BigDecimal amount = item.getAmount();
        BigDecimal dealAmount = item.getDealAmount();
        // Processed quantity is total minus remaining minus already dealt, so amount 10, remaining
        // 3 and dealAmount 5 give 2. All three values are needed, and any null shows the
        // placeholder.
        if (amount != null && remaining != null && dealAmount != null) {
          BigDecimal amountMinusRemaining = amount.subtract(remaining);
          Intrinsics.checkExpressionValueIsNotNull(amountMinusRemaining, "this.subtract(other)");
          BigDecimal processed = amountMinusRemaining.subtract(dealAmount);
          Intrinsics.checkExpressionValueIsNotNull(processed, "this.subtract(other)");
    helper.setText(R.id.tv_amount_processed_c2c_ad, NumberFormatter.formatQuantity(numberFormatter, processed, null, false, false, 14));
        } else {
          helper.setText(R.id.tv_amount_processed_c2c_ad, R.string.placeholder_text_loading);
        }

        Long time = item.getUpdatedTime();
        if (time != null) {
          // Date reads the timestamp as epoch milliseconds.
          long updatedTime = time.longValue();
          helper.setText(R.id.tv_update_date, dateFormat.format(new Date(updatedTime)));
        } else {
          helper.setText(R.id.tv_update_date, R.string.placeholder_text_loading);
        }

      }
    }
  }

  public MyAdListAdapter() {
    super(R.layout.list_item_c2c_my_ad, null, 2);
    // Resolved on first access, which happens only when a buy or sell title is bound.
    colorPrimary = kotlin.LazyKt.lazy(new Function0() {
      @Override
      public Object invoke() {
        return ViewUtils.getAttrColor(MyAdListAdapter.this.getContext(), R.attr.colorPrimary);
      }
    });
    // Registered child views send their clicks to the adapter's child-click listener instead of
    // the row click.
    this.addChildClickViewIds(R.id.btn_edit_ad);
    this.addChildClickViewIds(R.id.fl_start_ordering);
  }

  public static final class MoveTouchListener implements View.OnTouchListener {
    public static final MoveTouchListener INSTANCE = new MoveTouchListener();

    /**
     * Returns true only for ACTION_MOVE (value 2), which consumes drag events so the switch never
     * receives them; down and up events return false and reach the switch normally.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
      Intrinsics.checkExpressionValueIsNotNull(event, "event");
      return event.getActionMasked() == 2;
    }
  }
}
