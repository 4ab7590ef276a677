/*
 * Backs the screen for editing a fixed-price C2C ad, driven by the ad bean read from the fragment
 * arguments. onViewCreated fills hints and fields from that bean, limits decimal input, wires
 * debounced form validation, and observes three Koin view models. Edits to price or quantity
 * recompute a total through updateTotal and setMaxPrice, and that total caps what the minimum and
 * maximum limit fields may hold. Views come from findViewCached, whose map is cleared when the
 * view is torn down. The lazy view models read the ad bean on first access, so they must not be
 * touched before the arguments are set.
 */
package app.c2c.adedit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.base.loadmore.DecimalInputWatcher;
import app.base2.BaseFragment;
import app.c2c.order.CoinOrderLoader;
import app.c2c.order.UserAssetTask;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import io.bithumb.android.model.remote.C2CAdBean;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.text.StringsKt;

public final class AdEditFragment extends BaseFragment{

	public static final int INITIAL_INDEX = 0;

	/**
	 * Price × quantity from the two input fields, or null when either is not a number. The limit
	 * watchers and setMaxPrice only clamp while this is non-null.
	 */
	public BigDecimal maxPrice;

	/**
	 * Lazily reads the C2CAdBean stored in the arguments under the key "c2c_ad". getAdBean unwraps
	 * it.
	 */
	public final Lazy adBean = ViewUtils.argumentDelegate(this, "c2c_ad");

	/**
	 * PlaceAdViewModel fetched through Koin without parameters. Its submitResult is observed in
	 * onViewCreated.
	 */
	public final Lazy editViewModel = kotlin.LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(AdEditFragment.this, Reflection.getOrCreateKotlinClass(PlaceAdViewModel.class), null, null));

	/**
	 * CoinOrderLoader, created lazily in the constructor with the coin id and trade type as Koin
	 * parameters.
	 */
	public final Lazy priceViewModel;

	/**
	 * UserAssetTask, created lazily with the coin id only. Its network observation starts only for
	 * trade type 2.
	 */
	public final Lazy limitViewModel;

	/**
	 * Maps view ids to views found under the current root. It is cleared on view teardown so views
	 * from an old hierarchy are not returned after recreation.
	 */
	public HashMap viewCache;

	// Total = price * quantity; becomes the upper bound for both limits, or null when either is missing
	public static final void updateTotal(AdEditFragment fragment, String price, String quantity) {
		// toBigDecimalOrNull gives null for text such as "" or ".", so a half-typed field clears
		// the total instead of throwing.
		BigDecimal bigDecimalPrice = price != null ?  StringsKt.toBigDecimalOrNull(price) : null;
		BigDecimal bigDecimalQuantity = quantity != null ?  StringsKt.toBigDecimalOrNull(quantity) : null;

		// Example: price "2.5" and quantity "4" give 10.0, whose scale is the sum of the two
		// operand scales.
		if (bigDecimalPrice != null && bigDecimalQuantity != null) {
			fragment.setMaxPrice(bigDecimalPrice.multiply(bigDecimalQuantity));
		} else {
			// A null total turns off clamping in both limit watchers until both fields parse
			// again.
			fragment.setMaxPrice(null);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap cache = this.viewCache;
		if (cache != null) {
			cache.clear();
		}

	}

	@Override
	public void onViewCreated(View view, Bundle paramBundle) {
		if (view == null) {
			Intrinsics.checkNotNullParameter(null, "view");
			throw null;
		}
		super.onViewCreated(view, paramBundle);


		// Hints and prefilled values are set only when both coinId and priceUnit are present. The
		// input watchers below are attached either way.
		C2CAdBean bean = this.getAdBean();
		String coinId = bean.getCoinId();
		if (coinId != null) {
			String coinId1 = coinId.toUpperCase();
			Intrinsics.checkNotNullExpressionValue(coinId1, "(this as java.lang.String).toUpperCase()");


			String priceUnit = bean.getPriceUnit();
			if (priceUnit != null) {
				String priceUnit1 = priceUnit.toUpperCase();
				Intrinsics.checkNotNullExpressionValue(priceUnit1, "(this as java.lang.String).toUpperCase()");

				TextInputLayout layout_unit_price = (TextInputLayout)this.findViewCached(R.id.text_input_transaction_unit_price);
				Intrinsics.checkNotNullExpressionValue(layout_unit_price, "text_input_transaction_unit_price");
				// The hint is formatted with the price unit first, then the coin, both
				// upper-cased.
				layout_unit_price.setHint((CharSequence)this.getString(R.string.format_hint_transaction_unit_price, priceUnit1, coinId1));

				BigDecimal price = bean.getPrice();

				if (price != null) {
					TextInputEditText priceEdit = (TextInputEditText)this.findViewCached(R.id.et_transaction_unit_price);
					// stripTrailingZeros with toPlainString turns 12.5000 into "12.5" and keeps
					// 100 as "100" rather than "1E+2".
					BigDecimal strippedPrice = price.stripTrailingZeros();
					priceEdit.setText((CharSequence)strippedPrice.toPlainString());
				}

				// Observing through the view lifecycle owner drops this observer when the view is
				// destroyed, not when the fragment is destroyed.
				this.getPriceViewModel().resultLiveData.observe(getViewLifecycleOwner(), new PriceRangeHintObserver(this));
				TextInputLayout layout_quantity = (TextInputLayout)this.findViewCached(R.id.text_input_transaction_quantity);
				Intrinsics.checkNotNullExpressionValue(layout_quantity, "text_input_transaction_quantity");
				layout_quantity.setHint((CharSequence)this.getString(R.string.format_hint_transaction_quantity, coinId1));

				// The condition reduces to tradeType == 2. Only then does the limit view model
				// drive the quantity helper; every other type clears and hides the helper text.
				if (bean.getTradeType() != 1 && bean.getTradeType() == 2) {
					this.getLimitViewModel().resultLiveData.observe(getViewLifecycleOwner(), new QuantityHelper(this));
				} else {
					TextInputLayout quantityLayout = (TextInputLayout)this.findViewCached(R.id.text_input_transaction_quantity);
					Intrinsics.checkNotNullExpressionValue(quantityLayout, "text_input_transaction_quantity");
					quantityLayout.setHelperTextEnabled(false);
					quantityLayout = (TextInputLayout)this.findViewCached(R.id.text_input_transaction_quantity);
					Intrinsics.checkNotNullExpressionValue(quantityLayout, "text_input_transaction_quantity");
					quantityLayout.setHelperText((CharSequence)null);
				}

				BigDecimal realQuantity = bean.getRealAmount();
				if (realQuantity != null) {
					TextInputEditText tv = (TextInputEditText)this.findViewCached(R.id.et_input_transaction_quantity);
					BigDecimal rStrip = realQuantity.stripTrailingZeros();
					tv.setText((CharSequence)rStrip.toPlainString());
				}

				TextInputLayout layout_minLimit = (TextInputLayout)this.findViewCached(R.id.text_input_minimum_limit);
				Intrinsics.checkNotNullExpressionValue(layout_minLimit, "text_input_minimum_limit");
				layout_minLimit.setHint((CharSequence)this.getString(R.string.format_hint_minimum_limit, priceUnit1));
				String minMoney = bean.getMinMoney();
				// The minimum and maximum amounts are strings, so they are shown as stored,
				// without stripping zeros.
				if (minMoney != null) {
					((TextInputEditText)this.findViewCached(R.id.et_minimum_limit)).setText((CharSequence)minMoney);
				}

				TextInputLayout layout_maxLimit = (TextInputLayout)this.findViewCached(R.id.text_input_maximum_limit);
				Intrinsics.checkNotNullExpressionValue(layout_maxLimit, "text_input_maximum_limit");
				layout_maxLimit.setHint((CharSequence)this.getString(R.string.format_hint_c2c_maximum_limit, priceUnit1));
				String maxMoney = bean.getMaxMoney();
				if (maxMoney != null) {
					((TextInputEditText)this.findViewCached(R.id.et_maximum_limit)).setText((CharSequence)maxMoney);
				}
			}
		}

		// The price and both limit fields share these two arguments. The quantity field passes 6
		// in place of dot.
		Integer dot = 2;
		Integer max = 8;

		TextInputEditText inputView = (TextInputEditText)this.findViewCached(R.id.et_maximum_limit);
		inputView.addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(R.id.et_maximum_limit), dot, max));
		inputView = (TextInputEditText)this.findViewCached(R.id.et_transaction_unit_price);
		inputView.addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(R.id.et_transaction_unit_price), dot, max));
		inputView = (TextInputEditText)this.findViewCached(R.id.et_minimum_limit);
		inputView.addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(R.id.et_minimum_limit), dot, max));
		inputView = (TextInputEditText)this.findViewCached(R.id.et_input_transaction_quantity);
		inputView.addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(R.id.et_input_transaction_quantity), 6, max));


		// The form rules come from AdFormSetup. One AdFormValidator then re-runs, debounced by 300
		// ms, after edits to any of the five fields, fund password included.
		com.afollestad.vvalidator.VvalidatorKt.form(this, new AdFormSetup(this));
		AdFormValidator validator = new AdFormValidator(this);
		TextInputEditText watchedView = (TextInputEditText)this.findViewCached(R.id.et_transaction_unit_price);
		Intrinsics.checkNotNullExpressionValue(watchedView, "et_transaction_unit_price");
		ViewUtils.addDebouncedTextWatcher(watchedView, 300, validator);
		watchedView = (TextInputEditText)this.findViewCached(R.id.et_input_transaction_quantity);
		Intrinsics.checkNotNullExpressionValue(watchedView, "et_input_transaction_quantity");
		ViewUtils.addDebouncedTextWatcher(watchedView, 300, validator);
		watchedView = (TextInputEditText)this.findViewCached(R.id.et_minimum_limit);
		Intrinsics.checkNotNullExpressionValue(watchedView, "et_minimum_limit");
		ViewUtils.addDebouncedTextWatcher(watchedView, 300, validator);
		watchedView = (TextInputEditText)this.findViewCached(R.id.et_maximum_limit);
		Intrinsics.checkNotNullExpressionValue(watchedView, "et_maximum_limit");
		ViewUtils.addDebouncedTextWatcher(watchedView, 300, validator);
		watchedView = (TextInputEditText)this.findViewCached(R.id.et_fund_password);
		Intrinsics.checkNotNullExpressionValue(watchedView, "et_fund_password");
		ViewUtils.addDebouncedTextWatcher(watchedView, 300, validator);


		((PlaceAdViewModel)this.editViewModel.getValue()).submitResult.observe(getViewLifecycleOwner(), new PlaceAdObserver(this));
		// Network observation for the limit view model matches the observer above: it starts only
		// for trade type 2.
		this.getPriceViewModel().observeNetwork();
		if (this.getAdBean().getTradeType() == 2) {
			this.getLimitViewModel().observeNetwork();
		}


		TextInputEditText unitPrice = (TextInputEditText)this.findViewCached(R.id.et_transaction_unit_price);
		Intrinsics.checkNotNullExpressionValue(unitPrice, "et_transaction_unit_price");
		// After 300 ms without changes to the price, the total is recomputed from the new price
		// and the quantity field's current text. The quantity listener below mirrors this.
		com.afollestad.vvalidator.VvalidatorKt.onTextChanged(unitPrice, 300, (Function1) (new Function1() {
			@Override
			public Object invoke(Object o1) {
				String it = (String)o1;
				if (it == null) {
					Intrinsics.checkNotNullParameter(null, "it");
					throw null;
				}

				AdEditFragment fragment = AdEditFragment.this;
				String price = it;
				AppCompatEditText et_quantity = (TextInputEditText)fragment.findViewCached(R.id.et_input_transaction_quantity);
				Intrinsics.checkNotNullExpressionValue(et_quantity, "et_input_transaction_quantity");
				Editable quantityText = et_quantity.getText();
				String quantity = quantityText != null ? quantityText.toString() : null;

				AdEditFragment.updateTotal(fragment, price, quantity);
				return Unit.INSTANCE;
			}
		}));
		TextInputEditText quantity_edit = (TextInputEditText)this.findViewCached(R.id.et_input_transaction_quantity);
		Intrinsics.checkNotNullExpressionValue(quantity_edit, "et_input_transaction_quantity");
		com.afollestad.vvalidator.VvalidatorKt.onTextChanged(quantity_edit, 300, (Function1) (new Function1() {
			@Override
			public Object invoke(Object o1) {
				String it = (String)o1;
				if (it == null) {
					Intrinsics.checkNotNullParameter(null, "it");
					throw null;
				}

				AdEditFragment fragment = AdEditFragment.this;
				String quantity = (String)it;
				AppCompatEditText et_price = (TextInputEditText)fragment.findViewCached(R.id.et_transaction_unit_price);
				Intrinsics.checkNotNullExpressionValue(et_price, "et_transaction_unit_price");
				Editable priceText = et_price.getText();
				String price = priceText != null ? priceText.toString() : null;

				AdEditFragment.updateTotal(fragment, price, quantity);
				return Unit.INSTANCE;
			}
		}));
		// Both limits are capped at the current total while typing
		TextView et_max = (TextInputEditText)this.findViewCached(R.id.et_maximum_limit);
		Intrinsics.checkNotNullExpressionValue(et_max, "et_maximum_limit");
		et_max.addTextChangedListener((TextWatcher)(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				// A value above the total is replaced by the total and the cursor moves to the
				// end. setText fires this watcher again, but the new text equals maxPrice, so the
				// comparison is not > 0 and the recursion stops. Example: total 10.0, typing 15
				// leaves "10.0".
				if (maxPrice != null) {
					String price = text != null ? text.toString() : null;
					BigDecimal bIn = price!=null ? StringsKt.toBigDecimalOrNull(price) : null;
					if (bIn != null) {
						if(bIn.compareTo(maxPrice) > 0) {
							((TextInputEditText)findViewCached(R.id.et_maximum_limit)).setText(maxPrice.toPlainString());
							((TextInputEditText)findViewCached(R.id.et_maximum_limit)).setSelection(((TextInputEditText)findViewCached(R.id.et_maximum_limit)).length());
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		}
		));
		TextView et_min = (TextInputEditText)this.findViewCached(R.id.et_minimum_limit);
		Intrinsics.checkNotNullExpressionValue(et_min, "et_minimum_limit");
		et_min.addTextChangedListener((TextWatcher)(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				// The minimum is capped at the same total, not at the maximum field's value.
				if (maxPrice != null) {
					String price = text != null ? text.toString() : null;
					BigDecimal bIn = price!=null ? StringsKt.toBigDecimalOrNull(price) : null;
					if (bIn != null) {
						if(bIn.compareTo(maxPrice) > 0) {
							((TextInputEditText)findViewCached(R.id.et_minimum_limit)).setText(maxPrice.toPlainString());
							((TextInputEditText)findViewCached(R.id.et_minimum_limit)).setSelection(((TextInputEditText)findViewCached(R.id.et_minimum_limit)).length());
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		}
		));
	}

	@Override
	public Integer getLayoutResId() {
		return R.layout.fragment_ad_edit_fixed_price;
	}

	@Override
	public void onViewDestroyed() {
		HashMap cache = this.viewCache;
		if (cache != null) {
			cache.clear();
		}

	}

	/**
	 * The unchecked cast lets each caller pick the view type; a wrong type fails with
	 * ClassCastException at the call site.
	 */
	public <T extends View> T findViewCached(int paramInt) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View cached = (View)this.viewCache.get(paramInt);
		View result = cached;
		if (cached == null) {
			View root = this.getView();
			if (root == null) {
				// Without a root view, null is returned and nothing is cached, so a later call can
				// still find the view.
				return null;
			}

			View found = root.findViewById(paramInt);
			result = found;
			// An id not in the layout caches null, and since a null get is treated as a miss, it
			// is looked up again on each call.
			this.viewCache.put(paramInt, found);
		}

		return (T) result;
	}


	/**
	 * Both parameter functions run only when their view model is first needed. They read the ad
	 * bean then, and throw NullPointerException if it has no coin id.
	 */
	public AdEditFragment(){
		Function0 args1 = (Function0)(new Function0<DefinitionParameters>() {
			@Override
			public DefinitionParameters invoke() {
				String coinId = getAdBean().getCoinId();
				if (coinId == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				// The price loader receives both the coin id and the trade type; the limit task
				// below gets only the coin id.
				return DefinitionParametersKt.parametersOf(coinId, getAdBean().getTradeType());
			}
		});
		this.priceViewModel = kotlin.LazyKt.lazy((Function0)(new Function0<CoinOrderLoader>() {
			@Override
			public final CoinOrderLoader invoke() {
				return (CoinOrderLoader) LifecycleOwnerExtKt.getViewModel(AdEditFragment.this, Reflection.getOrCreateKotlinClass(CoinOrderLoader.class), null, args1);
			}
		}));

		Function0 args2 = (Function0)(new Function0<DefinitionParameters>() {
			@Override
			public DefinitionParameters invoke() {
				String coinId = getAdBean().getCoinId();
				if (coinId == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				return DefinitionParametersKt.parametersOf(coinId);
			}
		});
		this.limitViewModel = kotlin.LazyKt.lazy((Function0)(new Function0<UserAssetTask>() {
			@Override
			public final UserAssetTask invoke() {
				return (UserAssetTask) LifecycleOwnerExtKt.getViewModel(AdEditFragment.this, Reflection.getOrCreateKotlinClass(UserAssetTask.class), null, args2);
			}
		}));
	}

	public final CoinOrderLoader getPriceViewModel() {
		return (CoinOrderLoader)this.priceViewModel.getValue();
	}

	public final UserAssetTask getLimitViewModel() {
		return (UserAssetTask)this.limitViewModel.getValue();
	}

	public final C2CAdBean getAdBean() {
		return (C2CAdBean)this.adBean.getValue();
	}

	/**
	 * Clamping runs here because the limit watchers fire only on edits to those fields. Lowering
	 * price or quantity must also pull down limits already entered. Example: limits 50 and 80 with
	 * a new total of 60 leave the minimum at 50 and set the maximum to "60".
	 */
	public final void setMaxPrice(BigDecimal maxPrice) {
		this.maxPrice = maxPrice;
		if (maxPrice != null) {
			int R_et_max = R.id.et_maximum_limit;
			int R_et_min = R.id.et_minimum_limit;

			AppCompatEditText etMax = (TextInputEditText)this.findViewCached(R_et_max);
			Intrinsics.checkNotNullExpressionValue(etMax, "et_maximum_limit");
			// A null Editable becomes "null", which does not parse, so that field is left
			// unchanged.
			BigDecimal bigMax = StringsKt.toBigDecimalOrNull(String.valueOf(etMax.getText()));
			if (bigMax != null) {
				if(bigMax.compareTo(maxPrice) > 0) {
					((TextInputEditText)findViewCached(R_et_max)).setText(maxPrice.toPlainString());
					((TextInputEditText)findViewCached(R_et_max)).setSelection(((TextInputEditText)findViewCached(R_et_max)).length());
				}
			}

			AppCompatEditText etMin = (TextInputEditText)this.findViewCached(R_et_min);
			Intrinsics.checkNotNullExpressionValue(etMin, "et_minimum_limit");
			BigDecimal bigMin = StringsKt.toBigDecimalOrNull(String.valueOf(etMin.getText()));
			if (bigMin != null) {
				if(bigMin.compareTo(maxPrice) > 0) {
					((TextInputEditText)findViewCached(R_et_min)).setText(maxPrice.toPlainString());
					((TextInputEditText)findViewCached(R_et_min)).setSelection(((TextInputEditText)findViewCached(R_et_min)).length());
				}
			}
		}
	}

}
