/*
 * Binds C2C sell orders to list rows. Each call to convert fills one row with the order's price,
 * remaining quantity, money limits, seller avatar, last-month stats and payment badges, then wires
 * the sell button. The coin type fixed at construction labels the button and units of every row,
 * and one percent formatter is shared by all rows. Prices and quantities go through
 * NumberFormatter with FLOOR rounding. The button gets an AsksItemClick built from this adapter
 * and the row's order.
 */
package io.bithumb.android.c2c.sell;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.c2c.NumberFormatter;

import app.c2c.asksdetail.AsksItemClick;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p0.w.v;

public final class AsksAdapter extends CommonAdapter<C2COrderListBean> {

	/**
	 * US percent format capped at two fraction digits, so a completion rate of 0.9512 shows as
	 * 95.12% and 0.5 shows as 50%.
	 */
	public final NumberFormat percentFormat;
	public final String coinType;
	/**
	 * Starts as the shared no-op handler, so a listener exists before any other is assigned.
	 */
	public Function1<? super C2COrderListBean, Unit> itemClickListener;



	public AsksAdapter(String coinType) {
		super(R.layout.list_item_c2c_order, null, 2);

		this.coinType = coinType;

		itemClickListener = NoOpClickHandler.INSTANCE;

		percentFormat = NumberFormat.getPercentInstance(Locale.US);
		NumberFormat numberFormat = this.percentFormat;
		numberFormat.setMaximumFractionDigits(2);
	}

	@Override
	public void convert(CommonViewHolder commonViewHolder, C2COrderListBean item) {
		int roundingMode;
		int value;
		String monthListText;
		Double averageDealTime;
		TextView tvTradeMethodBank = (TextView) commonViewHolder.getView(R.id.tv_bank_pay);
		TextView tvTradeMethodAli = (TextView) commonViewHolder.getView(R.id.tv_ali_pay);
		TextView tvTradeMethodFront = (TextView) commonViewHolder.getView(R.id.tv_wechat_pay);
		TextView btnBuy = (TextView) commonViewHolder.getView(R.id.btn_buy_sell);
		btnBuy.setBackgroundResource(R.drawable.bg_c2c_list_sell);
		// The button text comes from a string resource whose only argument is the coin type.
		commonViewHolder.setText(R.id.btn_buy_sell, (CharSequence) getContext().getString(R.string.c2c_sell_coin, new Object[]{this.coinType}));
		TextView tvMonthOrderBrief = (TextView) commonViewHolder.getView(R.id.tv_month_list);
		commonViewHolder.setText((int) R.id.tv_unit_price, (CharSequence) NumberFormatter.instance.formatPrice(item.getPrice(), RoundingMode.FLOOR, true, true));
		value = R.id.tv_price_unit;
		StringBuilder stringBuilder = new StringBuilder();
		// Upper-cases the price unit and pairs it with the coin, so unit krw and coin BTC give
		// KRW/BTC. StringBuilder writes a null unit as the text null.
		stringBuilder.append(item.getPriceUnit() != null ? item.getPriceUnit().toUpperCase() : null);
		stringBuilder.append('/');
		stringBuilder.append(this.coinType);
		commonViewHolder.setText(value, (CharSequence) stringBuilder.toString());
		commonViewHolder.setText((int) R.id.tv_remain_amount_coin, (CharSequence) getContext().getString(R.string.c2c_coin_remain_amount, new Object[]{this.coinType}));
		// The remaining amount uses the order's real amount, floored by NumberFormatter.
		commonViewHolder.setText((int) R.id.tv_remain_amount, (CharSequence) NumberFormatter.instance.formatQuantity(item.getRealAmount(), RoundingMode.FLOOR, true, true));
		value = R.id.tv_unit_limit_amount_coin;
		AsksAdapter asksAdapter = this;
		Object[] limitArgs = new Object[1];
		limitArgs[0] = item.getPriceUnit() != null ? item.getPriceUnit().toUpperCase() : null;
		commonViewHolder.setText(value, (CharSequence) asksAdapter.getContext().getString(R.string.c2c_coin_unit_limit_amount, limitArgs));
		// Shows the order's money range as min - max, with each end floored the same way as the
		// unit price.
		commonViewHolder.setText((int) R.id.tv_unit_limit_amount, (CharSequence) (NumberFormatter.instance.formatPrice(item.getMinMoney(), RoundingMode.FLOOR, true, true) + " - " + NumberFormatter.instance.formatPrice(item.getMaxMoney(), RoundingMode.FLOOR, true, true)));
		// Skipped for a null or empty nickname; this guard is also what keeps charAt(0) below from
		// failing.
		if (!(item.getNickName() == null || item.getNickName().length() == 0)) {
			commonViewHolder.setText((int) R.id.tv_nick_name, (CharSequence) item.getNickName());
			TextView tvSimpleName = (TextView) commonViewHolder.getView(R.id.tv_simple_name);
			GradientDrawable gradientDrawable = new GradientDrawable();
			// Shape 1 is GradientDrawable.OVAL, which gives a round badge behind the initial.
			gradientDrawable.setShape(1);
			if (item.getNickColor() == null || item.getNickColor().length() == 0) {
				// When the order carries no color, the app's primary color is used.
				gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
			} else {
				try {
					gradientDrawable.setColor(Color.parseColor(item.getNickColor()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			tvSimpleName.setBackground(gradientDrawable);
			// The round avatar shows the first character of the nickname
			String nickName = item.getNickName();
			tvSimpleName.setText(String.valueOf(nickName.charAt(0)));
		}
		if (item.getAverageDealTime() != null) {
			// Average deal time is in seconds and is shown as seconds, minutes or hours
			averageDealTime = item.getAverageDealTime();
			// The boundaries belong to the smaller unit: 300 still shows in seconds and 3600 still
			// shows in minutes.
			if (averageDealTime.doubleValue() <= 300) {
				double seconds = item.getAverageDealTime().doubleValue();
				// Rounded half up to two places, then turned back into a double, so 42 shows as
				// 42.0 s.
				BigDecimal scaledSeconds = new BigDecimal(seconds).setScale(2, RoundingMode.HALF_UP);
				// Each branch fills the same string with the monthly order count, the
				// percent-formatted completion rate and the time text.
				monthListText = getContext().getString(R.string.c2c_month_list, new Object[]{item.getLastMonthOrderComplete(), this.percentFormat.format(item.getLastMonthOrderCompleteRate()), scaledSeconds.doubleValue() + " s"});
			} else if (!(item.getAverageDealTime().doubleValue() <= 3600)) {
				// Above 3600 seconds the time is shown in hours, so 5400 / 3600 = 1.5 shows as 1.5
				// h.
				double hours = item.getAverageDealTime().doubleValue();
				double secondsPerHour = (double) 3600;
				hours /= secondsPerHour;
				value = 2;
				// Rounding mode 4 is BigDecimal.ROUND_HALF_UP, the same rounding the seconds
				// branch uses.
				roundingMode = 4;
				BigDecimal scaledHours = new BigDecimal(hours).setScale(value, roundingMode);
				monthListText = getContext().getString(R.string.c2c_month_list, new Object[]{item.getLastMonthOrderComplete(), this.percentFormat.format(item.getLastMonthOrderCompleteRate()), scaledHours.doubleValue() + " h"});
			} else {
				// Between 300 and 3600 seconds the time is shown in minutes, so 900 / 60 shows as
				// 15.0 m and exactly 3600 shows as 60.0 m.
				double minutes = item.getAverageDealTime().doubleValue();
				minutes /= 60;
				roundingMode = 4;
				value = 2;
				BigDecimal scaledMinutes = new BigDecimal(minutes).setScale(value, roundingMode);
				monthListText = getContext().getString(R.string.c2c_month_list, new Object[]{item.getLastMonthOrderComplete(), this.percentFormat.format(item.getLastMonthOrderCompleteRate()), scaledMinutes.doubleValue() + " m"});
			}
			tvMonthOrderBrief.setText(monthListText);
		} else {
			// Without an average deal time, a placeholder text is shown instead.
			monthListText = getContext().getString(R.string.c2c_month_list, new Object[]{item.getLastMonthOrderComplete(), this.percentFormat.format(item.getLastMonthOrderCompleteRate()), "--"});
			tvMonthOrderBrief.setText(monthListText);
		}
		// Each accepted payment method is marked by a digit in the pay type
		if (!(item.getPayType() == null || item.getPayType().length() == 0)) {
			// When the pay type is null or empty, none of the three badges' visibility is touched.
			String payType = item.getPayType();
			// value is reused as the third badge's visibility. It stays 0 (VISIBLE) unless the
			// check for '3' fails, which sets it to 8 (GONE).
			value = 0;
			// Visibility 0 is VISIBLE and 8 is GONE, chosen by the w0.d0.i.c result for each
			// badge's digit.
			tvTradeMethodBank.setVisibility(w0.d0.i.c(payType, '1', false, 2) ? 0 : 8);
			tvTradeMethodAli.setVisibility(w0.d0.i.c(item.getPayType(), '2', false, 2) ? 0 : 8);
			if (!w0.d0.i.c(item.getPayType(), '3', false, 2)) {
				value = 8;
			}
			tvTradeMethodFront.setVisibility(value);
		}
		// Each bind hands v.a the sell button and a new AsksItemClick holding this adapter and the
		// current order.
		v.a(btnBuy, new AsksItemClick(this, item));
	}

}
