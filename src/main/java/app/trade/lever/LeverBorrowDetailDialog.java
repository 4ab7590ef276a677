/*
 * Bottom sheet showing one coin's leveraged-borrow figures. The coin comes from the fragment
 * arguments and is passed to a Koin-built view model as its definition parameter. onViewCreated
 * starts the load and observes the result, switching between loading, error and content panes. A
 * successful result fills five rows with amounts floored to eight decimals, plus rate and unit
 * data for conversion. The pane references are set in onViewCreated, so the static getters throw
 * if used earlier. findViewCached depends on getView and is emptied in onDestroyView.
 */
package app.trade.lever;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.leverage.borrow.BorrowedDetailViewModel;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.LeverAssetBorrowedDetail;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.lever.LeverBorrowDetailRowView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LeverBorrowDetailDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * These four pane references stay null until onViewCreated. The three pane views are read
     * through static getters that throw while they are still null.
     */
    public View contentView;
    public View errorView;
    public View loadingView;
    public TextView tvErrorMessage;
    /**
     * Map from view id to found view, created on first use by findViewCached and cleared in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Built once in the constructor, before any view exists, and handed to every row in onSuccess
     * alongside the unit preference LiveData.
     */
    public final LiveData<CoinUnit> coinUnitLiveData;
    /**
     * Reads the "coin" argument lazily; the first read happens when the view model's parameters
     * are built, so arguments must already be set.
     */
    public final Lazy coinArgument = app.util.FragmentArguments.argument(this, "coin");
    /**
     * Built on the first getViewModel call, tied to this fragment as lifecycle owner, with
     * CoinParametersProvider supplying the coin as its parameter.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelProvider(this, null, new CoinParametersProvider()));
    /**
     * Resolved from Koin's root scope on first access; only CoinUnitSwitcher reads it.
     */
    public final Lazy coinUnitRepository = kotlin.LazyKt.lazy(new CoinUnitRepositoryProvider(this, null, null));
    /**
     * Resolved from Koin's root scope on first access; read in onSuccess for each row's unit rate.
     */
    public final Lazy assetRepository = kotlin.LazyKt.lazy(new RateMapRepositoryProvider(this, null, null));

    /** The sheet of one coin's borrowing (the borrow page's rows open it). */
    public static LeverBorrowDetailDialog newInstance(String coin) {
        LeverBorrowDetailDialog dialog = new LeverBorrowDetailDialog();
        android.os.Bundle arguments = new android.os.Bundle();
        // The key must match the one coinArgument reads, or the view model gets its parameter from
        // a missing argument.
        arguments.putString("coin", coin);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * The switcher touches coinUnitRepository only when it is called with a unit, so building the
     * fragment does not by itself resolve that repository here.
     */
    public LeverBorrowDetailDialog() {
        // Follows the selected unit and resolves its CoinUnit
        this.coinUnitLiveData = app.util.LiveDataObservers.switchLiveData(AppPreferences.getFirstUnitLiveData(), new CoinUnitSwitcher());
    }

    /**
     * Never returns null: before onViewCreated has assigned contentView, it throws Kotlin's
     * uninitialized-property exception instead.
     */
    public static final View getContentView(LeverBorrowDetailDialog dialog) {
        View contentView = dialog.contentView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
            throw null;
        }
        return contentView;
    }

    /**
     * Same contract as getContentView, for the error pane.
     */
    public static final View getErrorView(LeverBorrowDetailDialog dialog) {
        View errorView = dialog.errorView;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        return errorView;
    }

    /**
     * Same contract as getContentView, for the loading pane.
     */
    public static final View getLoadingView(LeverBorrowDetailDialog dialog) {
        View loadingView = dialog.loadingView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        return loadingView;
    }

    /** Closes the sheet (the close button's name for it). */
    public final void A() {
        dismiss();
    }

    /**
     * The Lazy resolves the repository on the first call and returns that same instance
     * afterwards.
     */
    public final RateMapRepository getAssetRepository() {
        return (RateMapRepository)this.assetRepository.getValue();
    }

    /**
     * The first call builds the view model through ViewModelProvider; later calls reuse it.
     */
    public final BorrowedDetailViewModel getViewModel() {
        return (BorrowedDetailViewModel)this.viewModel.getValue();
    }

    /**
     * On a hit, returns the cached view. On a miss, it searches the current view hierarchy and
     * stores the result. With no view yet, it returns null and stores nothing. A null search
     * result is stored but reads back as a miss, so later calls search again.
     */
    public View findViewCached(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails fast with Kotlin's parameter-check exception.
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // The view is not attached to the container here; the fragment framework attaches the
        // returned view itself.
        return layoutInflater.inflate(R.layout.stateful_dialog_lever_borrow_detail, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps findViewCached from handing out views of the
        // old hierarchy if the sheet's view is created again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // The four lookups must all succeed, since each not-null check throws otherwise. They must
        // also run before the observer below touches the panes.
        View loading = view.findViewById(R.id.loading_view);
        Intrinsics.checkExpressionValueIsNotNull(loading, "view.findViewById(R.id.loading_view)");
        this.loadingView = loading;
        View error = view.findViewById(R.id.error_view);
        Intrinsics.checkExpressionValueIsNotNull(error, "view.findViewById(R.id.error_view)");
        this.errorView = error;
        View content = view.findViewById(R.id.content_view);
        Intrinsics.checkExpressionValueIsNotNull(content, "view.findViewById(R.id.content_view)");
        this.contentView = content;
        View view3 = view.findViewById(R.id.tv_error_message);
        Intrinsics.checkExpressionValueIsNotNull(view3, "view.findViewById(R.id.tv_error_message)");
        this.tvErrorMessage = (TextView)view3;
        // The retry view is optional in the layout. When present, it reloads through the same view
        // model, and the observer below reacts to the new result.
        View view2 = view.findViewById(R.id.retry_view);
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    LeverBorrowDetailDialog.this.getViewModel().loadBorrowedDetail();
                }
            });
        }
        // The load starts before the observer is attached. LiveData still hands its latest value
        // to the observer once the fragment's lifecycle is started.
        this.getViewModel().loadBorrowedDetail();
        // The callbacks together keep exactly one pane visible: content on success, error on
        // failure, loading while pending.
        this.getViewModel().result.observe(this, new BaseObserver<LeverAssetBorrowedDetail>(){

            // On success it shows the content pane and wires the close icon, so closing works only
            // once data has arrived. It then sets the rate line from the coin and the rate string
            // as given, and fills the five amount rows.
            @Override
            public void onSuccess(LeverAssetBorrowedDetail object) {
                LeverAssetBorrowedDetail leverAssetBorrowedDetail = object;
                // Visibility 0 is VISIBLE and 8 is GONE.
                getContentView(LeverBorrowDetailDialog.this).setVisibility(0);
                getErrorView(LeverBorrowDetailDialog.this).setVisibility(8);
                getLoadingView(LeverBorrowDetailDialog.this).setVisibility(8);
                ((AppCompatImageView)LeverBorrowDetailDialog.this.findViewCached(R.id.iv_close)).setOnClickListener(new CloseButtonClickListener(LeverBorrowDetailDialog.this));
                TextView textView = (TextView)LeverBorrowDetailDialog.this.findViewCached(R.id.tv_coin_daily_interest_rate);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_coin_daily_interest_rate");
                textView.setText(LeverBorrowDetailDialog.this.getString(R.string.format_flag_coin_daily_interest_rate, leverAssetBorrowedDetail.getCoin(), leverAssetBorrowedDetail.getRateString()));
                // Formats every amount with exactly eight decimals, rounded toward negative
                // infinity, without grouping and with English symbols whatever the device locale.
                // For example, 1234.567891239 becomes "1234.56789123", -0.000000015 becomes
                // "-0.00000002", and 5 becomes "5.00000000".
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                decimalFormat.setGroupingUsed(false);
                decimalFormat.setGroupingSize(0);
                decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                decimalFormat.setMaximumFractionDigits(8);
                // Each row (total, available, borrowed, interest, maximum transferable) gets the
                // amount formatted as above. Each row's setBorrowInfo then receives the raw
                // amount, the coin, the unit preference LiveData, that coin's unit rate and
                // coinUnitLiveData. The unit rate is looked up again for every row.
                decimalFormat.setMinimumFractionDigits(8);
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_total_assets)).setContent1(decimalFormat.format(new BigDecimal(leverAssetBorrowedDetail.getTotal())));
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_total_assets)).setBorrowInfo(leverAssetBorrowedDetail.getTotal(), leverAssetBorrowedDetail.getCoin(), AppPreferences.getFirstUnitLiveData(), LeverBorrowDetailDialog.this.getAssetRepository().getUnitRate(leverAssetBorrowedDetail.getCoin()), LeverBorrowDetailDialog.this.coinUnitLiveData);
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_available)).setContent1(decimalFormat.format(new BigDecimal(leverAssetBorrowedDetail.getAvailable())));
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_available)).setBorrowInfo(leverAssetBorrowedDetail.getAvailable(), leverAssetBorrowedDetail.getCoin(), AppPreferences.getFirstUnitLiveData(), LeverBorrowDetailDialog.this.getAssetRepository().getUnitRate(leverAssetBorrowedDetail.getCoin()), LeverBorrowDetailDialog.this.coinUnitLiveData);
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_loan)).setContent1(decimalFormat.format(new BigDecimal(leverAssetBorrowedDetail.getBorrowed())));
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_loan)).setBorrowInfo(leverAssetBorrowedDetail.getBorrowed(), leverAssetBorrowedDetail.getCoin(), AppPreferences.getFirstUnitLiveData(), LeverBorrowDetailDialog.this.getAssetRepository().getUnitRate(leverAssetBorrowedDetail.getCoin()), LeverBorrowDetailDialog.this.coinUnitLiveData);
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_interest_payable)).setContent1(decimalFormat.format(new BigDecimal(leverAssetBorrowedDetail.getInterest())));
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_interest_payable)).setBorrowInfo(leverAssetBorrowedDetail.getInterest(), leverAssetBorrowedDetail.getCoin(), AppPreferences.getFirstUnitLiveData(), LeverBorrowDetailDialog.this.getAssetRepository().getUnitRate(leverAssetBorrowedDetail.getCoin()), LeverBorrowDetailDialog.this.coinUnitLiveData);
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_transferable)).setContent1(decimalFormat.format(new BigDecimal(leverAssetBorrowedDetail.getMaxTransferAvailable())));
                ((LeverBorrowDetailRowView)LeverBorrowDetailDialog.this.findViewCached(R.id.row_borrow_detail_transferable)).setBorrowInfo(leverAssetBorrowedDetail.getMaxTransferAvailable(), leverAssetBorrowedDetail.getCoin(), AppPreferences.getFirstUnitLiveData(), LeverBorrowDetailDialog.this.getAssetRepository().getUnitRate(leverAssetBorrowedDetail.getCoin()), LeverBorrowDetailDialog.this.coinUnitLiveData);
            }

            // On failure, the content pane becomes INVISIBLE (4), so it keeps its layout space.
            // The loading pane is removed and the error pane is shown. Its message comes from
            // getErrorMessage with the throwable and the context.
            @Override
            public void onError(Throwable throwable) {
                if (throwable == null) {
                    Intrinsics.checkNotNullParameter(null, "throwable");
                    throw null;
                }
                // The base observer's own error handling runs before the panes are switched.
                super.onError(throwable);
                getContentView(LeverBorrowDetailDialog.this).setVisibility(4);
                getErrorView(LeverBorrowDetailDialog.this).setVisibility(0);
                getLoadingView(LeverBorrowDetailDialog.this).setVisibility(8);
                TextView textView = LeverBorrowDetailDialog.this.tvErrorMessage;
                // tvErrorMessage is set in onViewCreated together with the panes, so it is only
                // null if the observer fires before that method.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvErrorMessage");
                    throw null;
                }
                Context context = LeverBorrowDetailDialog.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                textView.setText(app.util.BigDecimalUtils.getErrorMessage(throwable, context, null, 2));
            }

            // The function passed in is not used; loading only swaps the panes, hiding content
            // with INVISIBLE rather than GONE.
            @Override
            public void onLoading(Function0<Unit> function0) {
                getContentView(LeverBorrowDetailDialog.this).setVisibility(4);
                getErrorView(LeverBorrowDetailDialog.this).setVisibility(8);
                getLoadingView(LeverBorrowDetailDialog.this).setVisibility(0);
            }
        });
    }

    /**
     * Supplies the view model's definition parameters as a single value, the coin argument. It is
     * read lazily at the moment the view model is first created.
     */
    private final class CoinParametersProvider
    extends Lambda<org.koin.core.parameter.DefinitionParameters>
    implements Function0<org.koin.core.parameter.DefinitionParameters> {

        CoinParametersProvider() {
            super(0);
        }

        @Override
        public org.koin.core.parameter.DefinitionParameters invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(new Object[]{(String)LeverBorrowDetailDialog.this.coinArgument.getValue()});
        }
    }

    /**
     * Maps each selected unit to that unit's CoinUnit LiveData from the repository. A null unit
     * maps to null rather than to a LiveData.
     */
    private final class CoinUnitSwitcher
    extends Lambda<LiveData<CoinUnit>>
    implements Function1<String, LiveData<CoinUnit>> {

        CoinUnitSwitcher() {
            super(1);
        }

        @Override
        public LiveData<CoinUnit> invoke(String unit) {
            return unit != null ? ((CoinUnitRepository)LeverBorrowDetailDialog.this.coinUnitRepository.getValue()).getCoinUnit(unit) : null;
        }
    }

    /**
     * Resolves CoinUnitRepository from Koin's root scope. The constructor ignores its qualifier
     * and parameters arguments and stores null for both, so the lookup is always unqualified and
     * takes no parameters.
     */
    public static final class CoinUnitRepositoryProvider
    extends Lambda<CoinUnitRepository>
    implements Function0<CoinUnitRepository> {
        public final ComponentCallbacks $this_inject;
        public final Qualifier $qualifier;
        public final Function0 $parameters;

        @Override
        public final CoinUnitRepository invoke() {
            return (CoinUnitRepository)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinUnitRepository.class), this.$qualifier, this.$parameters);
        }

        public CoinUnitRepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
            super(0);
            this.$this_inject = componentCallbacks;
            this.$qualifier = null;
            this.$parameters = null;
        }
    }

    /**
     * Same pattern for RateMapRepository: a root-scope lookup with qualifier and parameters always
     * stored as null.
     */
    public static final class RateMapRepositoryProvider
    extends Lambda<RateMapRepository>
    implements Function0<RateMapRepository> {
        public final ComponentCallbacks $this_inject;
        public final Qualifier $qualifier;
        public final Function0 $parameters;

        @Override
        public final RateMapRepository invoke() {
            return (RateMapRepository)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), this.$qualifier, this.$parameters);
        }

        public RateMapRepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
            super(0);
            this.$this_inject = componentCallbacks;
            this.$qualifier = null;
            this.$parameters = null;
        }
    }

    /**
     * Gets BorrowedDetailViewModel through Koin's lifecycle-owner extension. The qualifier is
     * always stored as null, but the parameters function is kept, and that is how the coin reaches
     * the view model.
     */
    public static final class ViewModelProvider
    extends Lambda<BorrowedDetailViewModel>
    implements Function0<BorrowedDetailViewModel> {
        public final LifecycleOwner $this_viewModel;
        public final Qualifier $qualifier;
        public final Function0 $parameters;

        @Override
        public BorrowedDetailViewModel invoke() {
            return (BorrowedDetailViewModel)org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(BorrowedDetailViewModel.class), this.$qualifier, this.$parameters);
        }

        public ViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
            super(0);
            this.$this_viewModel = lifecycleOwner;
            this.$qualifier = null;
            this.$parameters = function0;
        }
    }
}
