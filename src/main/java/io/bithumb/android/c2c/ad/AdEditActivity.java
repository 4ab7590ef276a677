/*
 * Edits the ad bean passed in the "c2c_ad" intent extra. onCreate titles the screen by trade type,
 * fills in the price, quantity and limit fields, and wires input filters, form validation and a
 * submit-button enabler. Three Koin view models are created lazily: one for the form, keyed by
 * coin id and trade type; one for the balance, read only for trade type 2; and one for placing the
 * ad. Debounced edits to unit price or quantity pass their product through calculateMaxPrice into
 * maxPrice. setMaxPrice and two text watchers then keep both limit fields from going above that
 * product.
 */
package io.bithumb.android.c2c.ad;

import app.util.ViewUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.loadmore.DecimalInputWatcher;
import app.base2.BaseActivity;
import app.c2c.adedit.AdEditFormSetup;
import app.c2c.adedit.AvailableBalanceObserver;
import app.c2c.adedit.PlaceAdCallback;
import app.c2c.adedit.PlaceAdViewModel;
import app.c2c.adedit.SubmitButtonEnabler;
import app.c2c.adedit.UnitPriceRangeCallback;
import app.c2c.order.CoinOrderLoader;
import app.c2c.order.UserAssetTask;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdBean;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

import app.ui.livedata.LiveDataResult;

public final class AdEditActivity extends BaseActivity {

	/**
	 * Backs findViewCached, which creates the map on its first lookup.
	 */
	public HashMap viewCache;
	
	public static final LiveDataResult<Unit> placeholderSignal = new LiveDataResult<>();
	/**
	 * Reads the bean from the intent extra on first access, and every later getAdBean call returns
	 * that same object.
	 */
	public final Lazy adBeanLazy = ViewUtils.intentExtra(this, "c2c_ad");
	
	/**
	 * Resolves PlaceAdViewModel through Koin, with no qualifier or parameters, the first time
	 * getValue is called.
	 */
	public final Lazy adViewModelLazy = kotlin.LazyKt.lazy(new AdViewModelLoader(this, null, null));
	
	/**
	 * Koin view models whose parameter lambdas read the ad bean only when the view model is first
	 * requested, so the launching intent is read then and not at construction.
	 */
	public final Lazy formViewModelLazy;
	public final Lazy sellViewModelLazy;
	/**
	 * Unit price times quantity from the latest debounced edit, or null when either field does not
	 * parse as a number. While it is null, no limit field is clamped.
	 */
	public BigDecimal maxPrice;
	
	public AdEditActivity() {
		// TickerSubscriber supplies (coinId, tradeType) to the form view model and CoinIdSupplier
		// supplies coinId to the balance view model; neither runs until its lazy is first read.
		TickerSubscriber formParameters = new TickerSubscriber(this);
		formViewModelLazy = kotlin.LazyKt.lazy(new AdEditFormLoader(this, null, formParameters));
		CoinIdSupplier sellParameters = new CoinIdSupplier(this);
		sellViewModelLazy = kotlin.LazyKt.lazy(new AdEditStateLoader(this, null, sellParameters));
	}

	public final C2CAdBean getAdBean() {
		return (C2CAdBean) this.adBeanLazy.getValue();
	}
	
	// Looks up a view once and caches it by id
	public View findViewCached(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ad_edit);
		String actionBarTitle;
		int tradeType = this.getAdBean().getTradeType();
		String rawCoinId = this.getAdBean().getCoinId();

		// A null coin id aborts with a NullPointerException before any view is bound.
		if (rawCoinId == null) {
			Intrinsics.throwJavaNpe();
			throw null;
		} else {
			final String coinName = rawCoinId;
			// Trade type 1 picks the buy title and 2 the sell title. Any other value throws
			// IllegalStateException, so the bean must carry one of the two.
			if (tradeType == 1) {
				actionBarTitle = this.getString(R.string.format_title_ad_edit_buy, coinName);
			} else {
				if (tradeType != 2) {
					throw new IllegalStateException("tradeType 传参不正确".toString());
				}

				actionBarTitle = this.getString(R.string.format_title_ad_edit_sell, coinName);
			}

			ViewUtils.setupToolbar(this, actionBarTitle, false, null, 6);
			C2CAdBean adBean = this.getAdBean();
			String coinId = adBean.getCoinId();
			if (coinId != null) {
				// The coin id and price unit are upper-cased only for the hints; the title above
				// uses the raw coin id.
				String coinName2 = coinId.toUpperCase();
				Intrinsics.checkNotNullExpressionValue(coinName2, "(this as java.lang.String).toUpperCase()");
				final String priceUnit = adBean.getPriceUnit();
				// With a null price unit, every hint, prefill and observer inside this block is
				// skipped, but the input watchers below are still attached.
				if (priceUnit != null) {
					final String unitName = priceUnit.toUpperCase();
					Intrinsics.checkNotNullExpressionValue(unitName, "(this as java.lang.String).toUpperCase()");
					TextInputLayout unitPriceLayout = (TextInputLayout) this.findViewCached(R.id.text_input_transaction_unit_price);
					Intrinsics.checkNotNullExpressionValue(unitPriceLayout, "text_input_transaction_unit_price");
					unitPriceLayout.setHint(this.getString(R.string.format_hint_transaction_unit_price, unitName, coinName2));
					BigDecimal price = adBean.getPrice();
					String priceText;
					if (price != null) {
						// stripTrailingZeros followed by toPlainString shows 12.5000 as "12.5" and
						// 1E+3 as "1000", never in exponent form.
						priceText = price.stripTrailingZeros().toPlainString();
						((TextInputEditText) this.findViewCached(R.id.et_transaction_unit_price)).setText(priceText);
					}

					// Range results from the form view model go to UnitPriceRangeCallback for as
					// long as this activity's lifecycle allows.
					this.getFormViewModel().resultLiveData.observe(this, new UnitPriceRangeCallback(this));
					TextInputLayout quantityLayout = (TextInputLayout) this.findViewCached(R.id.text_input_transaction_quantity);
					Intrinsics.checkNotNullExpressionValue(quantityLayout, "text_input_transaction_quantity");
					quantityLayout.setHint(this.getString(R.string.format_hint_transaction_quantity, coinName2));
					// The test is true for every trade type except 2, so only trade type 2 keeps
					// the quantity helper text and observes the balance view model.
					if (adBean.getTradeType() == 1 || adBean.getTradeType() != 2) {
						TextInputLayout helperLayout = (TextInputLayout) this.findViewCached(R.id.text_input_transaction_quantity);
						Intrinsics.checkNotNullExpressionValue(helperLayout, "text_input_transaction_quantity");
						helperLayout.setHelperTextEnabled(false);
						TextInputLayout helperTextLayout = (TextInputLayout) this.findViewCached(R.id.text_input_transaction_quantity);
						Intrinsics.checkNotNullExpressionValue(helperTextLayout, "text_input_transaction_quantity");
						helperTextLayout.setHelperText(null);
					} else {
						this.getSellViewModel().resultLiveData.observe(this, new AvailableBalanceObserver(this));
					}

					BigDecimal realAmount = adBean.getRealAmount();
					String realAmountText;
					if (realAmount != null) {
						realAmountText = realAmount.stripTrailingZeros().toPlainString();
						((TextInputEditText) this.findViewCached(R.id.et_input_transaction_quantity)).setText(realAmountText);
					}

					TextInputLayout minimumLayout = (TextInputLayout) this.findViewCached(R.id.text_input_minimum_limit);
					Intrinsics.checkNotNullExpressionValue(minimumLayout, "text_input_minimum_limit");
					minimumLayout.setHint(this.getString(R.string.format_hint_minimum_limit, unitName));
					// The minimum and maximum limits are set as strings straight from the bean,
					// without the trailing-zero stripping used for price and quantity.
					String limitMoney = adBean.getMinMoney();
					if (limitMoney != null) {
						((TextInputEditText) this.findViewCached(R.id.et_minimum_limit)).setText(limitMoney);
					}

					TextInputLayout maximumLayout = (TextInputLayout) this.findViewCached(R.id.text_input_maximum_limit);
					Intrinsics.checkNotNullExpressionValue(maximumLayout, "text_input_maximum_limit");
					maximumLayout.setHint(this.getString(R.string.format_hint_c2c_maximum_limit, unitName));
					limitMoney = adBean.getMaxMoney();
					if (limitMoney != null) {
						((TextInputEditText) this.findViewCached(R.id.et_maximum_limit)).setText(limitMoney);
					}
				}
			}

			
			((TextInputEditText) this.findViewCached(R.id.et_maximum_limit)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText) this.findViewCached(R.id.et_maximum_limit), 2, 8));
			((TextInputEditText) this.findViewCached(R.id.et_transaction_unit_price)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText) this.findViewCached(R.id.et_transaction_unit_price), 2, 8));
			((TextInputEditText) this.findViewCached(R.id.et_minimum_limit)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText) this.findViewCached(R.id.et_minimum_limit), 2, 8));
			((TextInputEditText) this.findViewCached(R.id.et_input_transaction_quantity)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText) this.findViewCached(R.id.et_input_transaction_quantity), 6, 8));
			// Validation rules come from AdEditFormSetup through vvalidator's form builder. The
			// decimal watchers above were registered before the clamp watchers further down, so
			// they see each edit first.
			com.afollestad.vvalidator.VvalidatorKt.form(this, new AdEditFormSetup(this));
			// One SubmitButtonEnabler instance is shared by all five inputs, fund password
			// included, so an edit to any of them reruns it once the 300 debounce passes.
			SubmitButtonEnabler submitEnabler = new SubmitButtonEnabler(this);
			TextInputEditText input = (TextInputEditText) this.findViewCached(R.id.et_transaction_unit_price);
			Intrinsics.checkNotNullExpressionValue(input, "et_transaction_unit_price");
			ViewUtils.addDebouncedTextWatcher(input, 300, submitEnabler);
			input = (TextInputEditText) this.findViewCached(R.id.et_input_transaction_quantity);
			Intrinsics.checkNotNullExpressionValue(input, "et_input_transaction_quantity");
			ViewUtils.addDebouncedTextWatcher(input, 300, submitEnabler);
			input = (TextInputEditText) this.findViewCached(R.id.et_minimum_limit);
			Intrinsics.checkNotNullExpressionValue(input, "et_minimum_limit");
			ViewUtils.addDebouncedTextWatcher(input, 300, submitEnabler);
			input = (TextInputEditText) this.findViewCached(R.id.et_maximum_limit);
			Intrinsics.checkNotNullExpressionValue(input, "et_maximum_limit");
			ViewUtils.addDebouncedTextWatcher(input, 300, submitEnabler);
			input = (TextInputEditText) this.findViewCached(R.id.et_fund_password);
			Intrinsics.checkNotNullExpressionValue(input, "et_fund_password");
			ViewUtils.addDebouncedTextWatcher(input, 300, submitEnabler);
			((PlaceAdViewModel) this.adViewModelLazy.getValue()).submitResult.observe(this, new PlaceAdCallback(this));
			this.getFormViewModel().observeNetwork();
			// Network observation for the balance view model starts only for trade type 2,
			// matching the observer attached above. For other types its lazy is never read.
			if (this.getAdBean().getTradeType() == 2) {
				this.getSellViewModel().observeNetwork();
			}

			// Editing either price or quantity recomputes maxPrice from both fields.
			// PointCardPageHost pairs the new price with the current quantity text, and
			// ChainSelectOwner pairs the new quantity with the current price text.
			input = (TextInputEditText) this.findViewCached(R.id.et_transaction_unit_price);
			Intrinsics.checkNotNullExpressionValue(input, "et_transaction_unit_price");
			ViewUtils.addDebouncedTextWatcher(input, 300, new PointCardPageHost(this));
			input = (TextInputEditText) this.findViewCached(R.id.et_input_transaction_quantity);
			Intrinsics.checkNotNullExpressionValue(input, "et_input_transaction_quantity");
			ViewUtils.addDebouncedTextWatcher(input, 300, new ChainSelectOwner(this));
			input = (TextInputEditText) this.findViewCached(R.id.et_maximum_limit);
			Intrinsics.checkNotNullExpressionValue(input, "et_maximum_limit");
			// Keeps the maximum limit from exceeding the total amount
			TextWatcher maxLimitWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Nothing is clamped until maxPrice is known. With maxPrice 150 and "200"
					// typed, the field is replaced by "150" and the cursor moves to the end. That
					// setText calls this method again with a value equal to maxPrice, so compareTo
					// returns 0 and the calls stop.
					if (AdEditActivity.this.maxPrice != null) {
						if (s != null) {
							BigDecimal limitPrice = kotlin.text.StringsKt.toBigDecimalOrNull(s.toString());
							if (limitPrice != null) {
								BigDecimal maxCount = AdEditActivity.this.maxPrice;
								if (maxCount == null) {
									Intrinsics.throwJavaNpe();
									throw null;
								}

								if (limitPrice.compareTo(maxCount) > 0) {
									EditText limitInput = (TextInputEditText) AdEditActivity.this.findViewCached(R.id.et_maximum_limit);
									BigDecimal currentMax = AdEditActivity.this.maxPrice;
									if (currentMax == null) {
										Intrinsics.throwJavaNpe();
										throw null;
									}

									limitInput.setText(currentMax.toPlainString());
									((TextInputEditText) AdEditActivity.this.findViewCached(R.id.et_maximum_limit)).setSelection(((TextInputEditText) AdEditActivity.this.findViewCached(R.id.et_maximum_limit)).length());
								}
							}
						}

					}
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			};
			input.addTextChangedListener(maxLimitWatcher);
			TextInputEditText minLimitInput = (TextInputEditText) this.findViewCached(R.id.et_minimum_limit);
			Intrinsics.checkNotNullExpressionValue(minLimitInput, "et_minimum_limit");
			// Keeps the minimum limit from exceeding the total amount
			TextWatcher minLimitWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Same clamp as the maximum field, also measured against maxPrice; this
					// watcher does not compare the minimum with the maximum limit field.
					if (AdEditActivity.this.maxPrice != null) {
						if (s != null) {
							BigDecimal limitPrice = kotlin.text.StringsKt.toBigDecimalOrNull(s.toString());
							if (limitPrice != null) {
								BigDecimal maxCount = AdEditActivity.this.maxPrice;
								if (maxCount == null) {
									Intrinsics.throwJavaNpe();
									throw null;
								}

								if (limitPrice.compareTo(maxCount) > 0) {
									EditText limitInput = (TextInputEditText) AdEditActivity.this.findViewCached(R.id.et_minimum_limit);
									BigDecimal currentMax = AdEditActivity.this.maxPrice;
									if (currentMax == null) {
										Intrinsics.throwJavaNpe();
										throw null;
									}

									limitInput.setText(currentMax.toPlainString());
									((TextInputEditText) AdEditActivity.this.findViewCached(R.id.et_minimum_limit)).setSelection(((TextInputEditText) AdEditActivity.this.findViewCached(R.id.et_minimum_limit)).length());
								}
							}
						}

					}
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			};
			minLimitInput.addTextChangedListener(minLimitWatcher);
		}
	}

	// Stores the total amount and clamps both limit fields to it
	public final void setMaxPrice(BigDecimal value) {
		this.maxPrice = value;
		// Clamping runs only for a non-null value and only changes a field whose text parses and
		// is larger, so an empty or non-numeric field is left as typed. The value comes from
		// multiply, so its scale is the sum of both scales: 1.5 times 100 gives 150.0, written
		// back as "150.0". That setText re-enters the watchers, which find an equal value and
		// stop.
		if (value != null) {
			AppCompatEditText maxLimitInput = (TextInputEditText) this.findViewCached(R.id.et_maximum_limit);
			Intrinsics.checkNotNullExpressionValue(maxLimitInput, "et_maximum_limit");
			BigDecimal limitPrice = kotlin.text.StringsKt.toBigDecimalOrNull(String.valueOf(maxLimitInput.getText()));
			if (limitPrice != null && limitPrice.compareTo(value) > 0) {
				((TextInputEditText) this.findViewCached(R.id.et_maximum_limit)).setText(value.toPlainString());
				((TextInputEditText) this.findViewCached(R.id.et_maximum_limit)).setSelection(((TextInputEditText) this.findViewCached(R.id.et_maximum_limit)).length());
			}

			AppCompatEditText minLimitInput = (TextInputEditText) this.findViewCached(R.id.et_minimum_limit);
			Intrinsics.checkNotNullExpressionValue(minLimitInput, "et_minimum_limit");
			BigDecimal minCount = kotlin.text.StringsKt.toBigDecimalOrNull(String.valueOf(minLimitInput.getText()));
			if (minCount != null && minCount.compareTo(value) > 0) {
				((TextInputEditText) this.findViewCached(R.id.et_minimum_limit)).setText(value.toPlainString());
				((TextInputEditText) this.findViewCached(R.id.et_minimum_limit)).setSelection(((TextInputEditText) this.findViewCached(R.id.et_minimum_limit)).length());
			}
		}

	}

	/**
	 * Each getter creates its view model on the first call, through the lazies set up in the
	 * constructor.
	 */
	public final CoinOrderLoader getFormViewModel() {
		return (CoinOrderLoader) this.formViewModelLazy.getValue();
	}

	public final UserAssetTask getSellViewModel() {
		return (UserAssetTask) this.sellViewModelLazy.getValue();
	}
	
	/**
	 * Receives the debounced unit-price text, and a null argument fails Kotlin's non-null check. A
	 * null Editable passes a null quantity, which calculateMaxPrice treats like an unparsable
	 * number.
	 */
	final class PointCardPageHost extends Lambda<Unit> implements Function1<String, Unit> {
		final AdEditActivity activity;
		
		@Override
		public Unit invoke(String unitPrice) {
			if (unitPrice == null) {
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			}

			AppCompatEditText quantityInput = (TextInputEditText) this.activity.findViewCached(R.id.et_input_transaction_quantity);
			Intrinsics.checkNotNullExpressionValue(quantityInput, "et_input_transaction_quantity");
			Editable quantityText = quantityInput.getText();
			AdEditActivity.calculateMaxPrice(this.activity, unitPrice, quantityText != null ? quantityText.toString() : null);
			return Unit.INSTANCE;
		}

		PointCardPageHost(AdEditActivity activity) {
			super(1);
			this.activity = activity;
		}
	}
	
	/**
	 * Mirror of PointCardPageHost for the quantity field: the debounced quantity is paired with
	 * the current unit-price text.
	 */
	final class ChainSelectOwner extends Lambda<Unit> implements Function1<String, Unit> {
		final AdEditActivity activity;

		@Override
		public Unit invoke(String quantity) {
			if (quantity == null) {
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			}

			AppCompatEditText unitPriceInput = (TextInputEditText) this.activity.findViewCached(R.id.et_transaction_unit_price);
			Intrinsics.checkNotNullExpressionValue(unitPriceInput, "et_transaction_unit_price");
			Editable unitPriceText = unitPriceInput.getText();
			AdEditActivity.calculateMaxPrice(this.activity, unitPriceText != null ? unitPriceText.toString() : null, quantity);
			return Unit.INSTANCE;
		}

		ChainSelectOwner(AdEditActivity activity) {
			super(1);
			this.activity = activity;
		}
	}
	
	/**
	 * Parses both strings with toBigDecimalOrNull, so null, empty or non-numeric input such as ""
	 * or "1.2.3" clears maxPrice. Otherwise it passes the exact product: "2.5" and "40" give
	 * 100.0.
	 */
	public static final void calculateMaxPrice(AdEditActivity activity, String unitPrice, String quantity) {
		BigDecimal unit = unitPrice != null ? kotlin.text.StringsKt.toBigDecimalOrNull(unitPrice) : null;
		BigDecimal count = quantity != null ? kotlin.text.StringsKt.toBigDecimalOrNull(quantity) : null;
		if (unit != null && count != null) {
			activity.setMaxPrice(unit.multiply(count));
		} else {
			activity.setMaxPrice(null);
		}

	}
	
	/**
	 * Builds the single Koin parameter, the coin id, for the balance view model. A null coin id
	 * throws NullPointerException when that view model is first requested.
	 */
	final class CoinIdSupplier extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
		final AdEditActivity activity;

		@Override
		public org.koin.core.parameter.DefinitionParameters invoke() {
			Object[] parameters = new Object[1];
			String coinId = this.activity.getAdBean().getCoinId();
			if (coinId == null) {
				Intrinsics.throwJavaNpe();
				throw null;
			}
			parameters[0] = coinId;
			return (org.koin.core.parameter.DefinitionParameters) org.koin.core.parameter.DefinitionParametersKt.parametersOf(parameters);
		}

		CoinIdSupplier(AdEditActivity activity) {
			super(0);
			this.activity = activity;
		}
	}
	
	final class TickerSubscriber extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
		final AdEditActivity activity;

		@Override
		public org.koin.core.parameter.DefinitionParameters invoke() {
			// Builds the two Koin parameters for the form view model in order: coin id first, then
			// the trade type boxed as an Integer.
			Object[] parameters = new Object[2];
			String coinId = this.activity.getAdBean().getCoinId();
			if (coinId == null) {
				Intrinsics.throwJavaNpe();
				throw null;
			}
			parameters[0] = coinId;
			parameters[1] = this.activity.getAdBean().getTradeType();
			return org.koin.core.parameter.DefinitionParametersKt.parametersOf(parameters);
		}

		TickerSubscriber(AdEditActivity activity) {
			super(0);
			this.activity = activity;
		}
	}
}
