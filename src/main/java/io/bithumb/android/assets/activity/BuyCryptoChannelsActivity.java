/*
 * Shows the channels for buying crypto. Companion.start puts the required type, currency and
 * crypto currency into the intent, along with any non-null fiat, crypto, method and asset values,
 * and the lazy fields read them back. Those extras become a BuyCryptoChannelBody, which Koin
 * passes to the paging source whose listing fills the list, while onCreate observes four LiveData
 * streams of the assets view model. Every dependency is lazy, so none is resolved before onCreate
 * or a later call, by which time the intent and layout exist. showChannelDialog opens one tagged
 * dialog that carries a chosen channel's prices.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.github.talriren.base.SelectionCommonAdapter;

import app.assets.ui.BuyCryptoChannelDialog;
import app.assets.ui2.BanxaPriceObserver;
import app.assets.ui2.BuyCryptoChannelClickListener;
import app.assets.ui2.ChannelsObserver;
import app.assets.ui2.ChannelsStateObserver;
import app.assets.ui2.MoonpayPriceObserver;
import app.asset.viewmodel.AssetsViewModel;
import app.asset.viewmodel.FiatDealPricePagingSource;
import app.base2.StatefulListActivity;
import app.session.SessionManager;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.BuyCryptoChannelAdapter;
import io.bithumb.android.model.remote.BanxaPriceBean;
import io.bithumb.android.model.remote.FiatDealPrice;
import io.bithumb.android.model.remote.MoonpayPriceBean;
import io.bithumb.android.model.remote.body.BuyCryptoChannelBody;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;


import kotlin.jvm.internal.Intrinsics;

public final class BuyCryptoChannelsActivity extends StatefulListActivity<FiatDealPrice> {
	public static final Companion Companion = new Companion(null);
	/**
	 * Resolves the SessionManager from the Koin root scope on first read; sessionManager below is
	 * this same Lazy, so both names resolve once, to one object.
	 */
	public final Lazy settings = kotlin.LazyKt.lazy(new SettingsInitializer(this, null, null));
	/**
	 * Resolves AssetsViewModel through Koin against this activity, with no qualifier and no
	 * parameters.
	 */
	public final Lazy viewModel = kotlin.LazyKt.lazy(new ChannelViewModelInitializer(this, null,null));
	/** The session manager under the name the channel click reads it by. */
	public final Lazy sessionManager = settings;
	public final Lazy dealPriceViewModel;
	public final Lazy channelAdapter;
	public String source;

	/**
	 * Required extras, read on first access; start always puts these three, or fails before
	 * starting.
	 */
	public final Lazy typeExtra = ViewUtils.intentExtra(this, "type");
	public final Lazy currencyExtra = ViewUtils.intentExtra(this, "currency");
	public final Lazy cryptoCurrencyExtra = ViewUtils.intentExtra(this, "cryptoCurrency");
	/**
	 * Optional extras; each reads as null when start was called without it, because start puts
	 * only non-null values.
	 */
	public final Lazy cryptoExtra = ViewUtils.intentExtraOrNull(this, "crypto", null);
	public final Lazy fiatExtra = ViewUtils.intentExtraOrNull(this, "fiat", null);
	public final Lazy methodExtra = ViewUtils.intentExtraOrNull(this, "method", null);
	public final Lazy coinAssetExtra = ViewUtils.intentExtraOrNull(this, "coinAsset", null);

	public BuyCryptoChannelsActivity(){
		// Builds the injection parameters for the channel list view model from the intent extras.
		Function0<org.koin.core.parameter.DefinitionParameters> parametersProvider = new Function0<org.koin.core.parameter.DefinitionParameters>() {
			@Override
			public final org.koin.core.parameter.DefinitionParameters invoke() {
				// Runs only when dealPriceViewModel is first read, so the intent already holds the
				// extras; the body takes them in the order type, currency, cryptoCurrency, fiat,
				// crypto, method.
				return org.koin.core.parameter.DefinitionParametersKt.parametersOf(
							new BuyCryptoChannelBody(
								(String) typeExtra.getValue(),
								(String) currencyExtra.getValue(),
								(String) cryptoCurrencyExtra.getValue(),
								getFiat(BuyCryptoChannelsActivity.this),
								(String) cryptoExtra.getValue(),
								getMethod(BuyCryptoChannelsActivity.this)
							)
				);
			}
		};
		dealPriceViewModel = kotlin.LazyKt.lazy(new DealPriceViewModelInitializer(this, null, parametersProvider));
		channelAdapter = kotlin.LazyKt.lazy(new app.assets.ui2.BuyCryptoChannelsHolder(this) {
			@Override
			public final BuyCryptoChannelAdapter invoke() {
				// The method, asset balance and login state are read once, when the adapter is
				// first built, so a later login does not change the value this code passed in.
				BuyCryptoChannelAdapter adapter = new BuyCryptoChannelAdapter(getMethod(BuyCryptoChannelsActivity.this), getCoinAsset(BuyCryptoChannelsActivity.this), ((SessionManager)settings.getValue()).isLoggedIn());
				// Needs the recycler view, so the adapter must not be read before setContentView
				// in onCreate.
				adapter.setEmptyView(AdapterUtilsKt.getItemView(getRecyclerView(), R.layout.view_empty_common));
				// Inside this anonymous holder, this is the holder rather than the activity, so
				// the listener receives the holder together with this adapter.
				adapter.setOnItemClickListener(new BuyCryptoChannelClickListener(this, adapter));
				return adapter;
			}
		});
	}

	public static final BigDecimal getCoinAsset(BuyCryptoChannelsActivity activity) {
		return (BigDecimal)activity.coinAssetExtra.getValue();
	}

	public static final String getFiat(BuyCryptoChannelsActivity activity) {
		return (String)activity.fiatExtra.getValue();
	}

	public static final String getMethod(BuyCryptoChannelsActivity activity) {
		return (String)activity.methodExtra.getValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assets_activity_buy_crypto_channels);
		ViewUtils.setupToolbar(this, getString(R.string.title_channels), false, null, 6);
		// Orientation 1 is vertical, and the layout is not reversed.
		getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
		// With clipping off for children and padding, items can draw into the list's padding and
		// outside their own bounds.
		getRecyclerView().setClipChildren(false);
		getRecyclerView().setClipToPadding(false);
		// Each of the four streams is observed with this activity as lifecycle owner, so the
		// observers follow its lifecycle and stop on destroy.
		LiveData simplexQuote = getViewModel().simplexQuoteData;
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
		simplexQuote.observe(this, new ChannelsObserver(supportFragmentManager, this,supportFragmentManager, this,this));

		LiveData dPrice = getViewModel().fiatDealPriceData;
		FragmentManager supportFragmentManager1 = getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager1, "supportFragmentManager");
		dPrice.observe(this, new ChannelsStateObserver(supportFragmentManager1, this,supportFragmentManager1, this, this));

		app.ui.livedata.LiveDataResult<app.ui.resource.Resource<BanxaPriceBean>> banxaPrice = getViewModel().banxaPriceData;
		FragmentManager supportFragmentManager2 = getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
		banxaPrice.observe(this, new BanxaPriceObserver(supportFragmentManager2, this,supportFragmentManager2, this,this));

		app.ui.livedata.LiveDataResult<app.ui.resource.Resource<MoonpayPriceBean>> MoonpayPrice = getViewModel().moonpayPriceData;
		FragmentManager supportFragmentManager3 = getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
		MoonpayPrice.observe(this, new MoonpayPriceObserver(supportFragmentManager3, this,supportFragmentManager3, this,this));


		// This first read of dealPriceViewModel runs the parameter builder in the constructor, so
		// the body is built from this intent, and the paging source's listing then feeds the list.
		observeListing(((FiatDealPricePagingSource)this.dealPriceViewModel.getValue()).getListing());
	}

	@Override
	public boolean isLoadMoreEnabled() {
		return false;
	}

	@Override
	public BaseQuickAdapter getListAdapter() {
		// The lazy adapter is built on the first call if nothing has read it yet.
		return (SelectionCommonAdapter)this.channelAdapter.getValue();
	}

	public final AssetsViewModel getViewModel() {
		return (AssetsViewModel)this.viewModel.getValue();
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}

		/**
		 * A null context, type, currency or cryptoCurrency fails before any intent is built;
		 * coinAsset goes in as a Serializable extra.
		 */
		public final void start(Context context, String type, String currency, String cryptoCurrency, String fiat, String crypto, String method, BigDecimal coinAsset) {
			if (context == null) {
				Intrinsics.checkNotNullParameter(null, "context");
				throw null;
			}
			if (type == null) {
				Intrinsics.checkNotNullParameter(null, "type");
				throw null;
			}
			if (currency == null) {
				Intrinsics.checkNotNullParameter(null, "currency");
				throw null;
			}
			if (cryptoCurrency == null) {
				Intrinsics.checkNotNullParameter(null, "cryptoCurrency");
				throw null;
			}
			Intent intent = new Intent(context, BuyCryptoChannelsActivity.class);
			intent.putExtra("type", type);
			intent.putExtra("currency", currency);
			intent.putExtra("cryptoCurrency", cryptoCurrency);
			if (fiat != null) {
				intent.putExtra("fiat", fiat);
			}
			if (crypto != null) {
				intent.putExtra("crypto", crypto);
			}
			if (method != null) {
				intent.putExtra("method", method);
			}
			if (coinAsset != null) {
				intent.putExtra("coinAsset", coinAsset);
			}
			context.startActivity(intent);
		}

	}

	/**
	 * Reuses the dialog already tagged in the fragment manager if there is one. Only a newly
	 * created dialog gets these arguments, so a reused dialog keeps the ones it was created with,
	 * and a null source fails only when a new dialog is created.
	 */
	public static final void showChannelDialog(final BuyCryptoChannelsActivity activity, String source, FiatDealPrice dealPrice, BanxaPriceBean banxaPriceBean, MoonpayPriceBean moonpayPriceBean) {
		FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
		Object existingFragment = supportFragmentManager.findFragmentByTag("BuyCryptoChannelDialog");
		// A missing tag or a non-fragment result counts as no dialog, so a new one is created.
		if (!(existingFragment instanceof Fragment)) {
			existingFragment = null;
		}

		Object dialogFragment = existingFragment;
		if ((Fragment)existingFragment == null) {
			Fragment newDialog = new BuyCryptoChannelDialog();
			Bundle arguments = new Bundle();
			if (source == null) {
				Intrinsics.checkNotNullParameter(null, "source");
				throw null;
			}

			arguments.putString("source", source);
			// Null prices are left out of the bundle, so the dialog finds no value under those
			// keys.
			if (dealPrice != null) {
				arguments.putParcelable("fiatDealPrice", dealPrice);
			}
			if (banxaPriceBean != null) {
				arguments.putParcelable("banxaPriceBean", banxaPriceBean);
			}
			if (moonpayPriceBean != null) {
				arguments.putParcelable("moonpayPriceBean", moonpayPriceBean);
			}

			newDialog.setArguments(arguments);
			dialogFragment = newDialog;
		}

		BuyCryptoChannelDialog dialog = (BuyCryptoChannelDialog)dialogFragment;
		// Skips show while the dialog is already added, so repeated calls do not add it a second
		// time.
		if (!dialog.isAdded()) {
			dialog.show(activity.getSupportFragmentManager(), "BuyCryptoChannelDialog");
		}
	}

	/** The extras under the names the channel click reads them by: the payment method, the balance
	 * of the fiat when paying from the asset balance, and the fiat amount entered. */
	public static final String getPayMethod(BuyCryptoChannelsActivity activity) {
		return getMethod(activity);
	}

	public static final BigDecimal getAssetBalance(BuyCryptoChannelsActivity activity) {
		return getCoinAsset(activity);
	}

	public static final String getFiatAmount(BuyCryptoChannelsActivity activity) {
		return getFiat(activity);
	}
}
