/*
 * Shows a dialog that checks the user's merchant certification and lets them submit a business
 * name for it. onViewCreated hides the root and starts fetchMerchantInfo on the MerchantViewModel.
 * It then subscribes MerchantInfoCallback, BondInfoObserver and SubmitObserver to the view model's
 * three LiveData fields. MerchantInfoCallback then reveals the form, closes the dialog, or opens
 * the ad manager, depending on the result. The submit button calls the view model's service
 * directly and feeds the outcome into submitLiveData. Views are reached through kotterknife
 * delegates indexed into delegates and through an id cache that is emptied when the view is
 * destroyed.
 */
package app.merchant.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.account.remote.UnitResultMapperC2;
import app.base.loadmore.BaseDialogFragment;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.ad.AdManagerActivity;
import io.bithumb.android.model.remote.MerchantBondInfo;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

public final class MerchantCertificationFragment extends BaseDialogFragment {
    /**
     * Index order is fixed: 0 loadingView, 1 progress, 2 tvLoadingMessage, 3 errorView, 4
     * tvErrorMessage, 5 retryView, 6 contentView. The getters here and MerchantInfoCallback read
     * entries by these indexes, so reordering breaks them.
     */
    public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MerchantCertificationFragment.class), "loadingView", "getLoadingView()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MerchantCertificationFragment.class), "progress", "getProgress()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MerchantCertificationFragment.class), "tvLoadingMessage", "getTvLoadingMessage()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MerchantCertificationFragment.class), "errorView", "getErrorView()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MerchantCertificationFragment.class), "tvErrorMessage", "getTvErrorMessage()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MerchantCertificationFragment.class), "retryView", "getRetryView()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MerchantCertificationFragment.class), "contentView", "getContentView()Landroid/view/View;"))};
    /**
     * Id-to-view cache used by _$_findCachedViewById; it stays null until the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Each delegate finds its view by id when first read, so reading one before the layout is
     * inflated fails.
     */
    public final ReadOnlyProperty contentView$delegate = kotterknife.FragmentBindViewKt.bindView(this, R.id.layout_content_merchant_certification);
    public final ReadOnlyProperty errorView$delegate = kotterknife.FragmentBindViewKt.bindView(this, R.id.error_view);
    public final ReadOnlyProperty loadingView$delegate = kotterknife.FragmentBindViewKt.bindView(this, R.id.loading_view);
    /**
     * Must be non-null for the business-name watcher to enable submit; this class only reads it.
     */
    public MerchantBondInfo merchantInfo;
    /**
     * Default action that MerchantInfoCallback runs when the merchant is already certified.
     */
    public Function0<Unit> onAdManagerClick = new AdManagerOpener();
    public Function0<Unit> onCancel;
    /**
     * MerchantInfoCallback.onLoading sets this to the function it receives, and onDestroyView runs
     * it.
     */
    public Function0<Unit> onDismiss;
    public final ReadOnlyProperty progress$delegate = kotterknife.FragmentBindViewKt.bindView(this, R.id.progress);
    public final ReadOnlyProperty retryView$delegate = kotterknife.FragmentBindViewKt.bindView(this, R.id.retry_view);
    public final ReadOnlyProperty tvErrorMessage$delegate = kotterknife.FragmentBindViewKt.bindView(this, R.id.tv_error_message);
    public final ReadOnlyProperty tvLoadingMessage$delegate = kotterknife.FragmentBindViewKt.bindView(this, R.id.tv_loading_message);
    /**
     * Created on the first getViewModel() through ViewModelSupplier, which asks Koin for
     * MerchantViewModel with no qualifier or parameters.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelSupplier(this, null, null));

    /**
     * Same cache clearing as onDestroyView, for the base class's hook.
     */
    @Override
    public void onDestroyHook() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Starts with no background dimming; MerchantInfoCallback.onSuccess raises it to 0.3 once info
     * arrives.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        super.applyLayoutParams(layoutParams);
        layoutParams.dimAmount = 0.0f;
    }

    /**
     * Caches each lookup by id. With no fragment view it returns null without caching. A missing
     * id stores null, which the next call treats as a miss and looks up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_dialog_merchant_certification, viewGroup, false);
    }

    /**
     * Runs the pending onDismiss once the view is gone, then empties the cache so a recreated view
     * is not served stale children.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Function0<Unit> function0 = this.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The root stays GONE (8) until MerchantInfoCallback gets a result that calls for the
        // form; the 0 below is VISIBLE.
        view.setVisibility(8);
        getTvLoadingMessage().setVisibility(0);
        getTvLoadingMessage().setText("正在获取商户认证信息");
        ((View) this.retryView$delegate.getValue(this, delegates[5])).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Retry repeats the first fetch; MerchantInfoCallback replaces this listener when
                // the info comes back null.
                getViewModel().fetchMerchantInfo();
            }
        });
        // Fetching before observing loses nothing, since LiveData hands its latest value to each
        // newly active observer.
        getViewModel().fetchMerchantInfo();
        getViewModel().merchantInfoLiveData.observe(this, new MerchantInfoCallback(this));
        getViewModel().bondInfoLiveData.observe(this, new BondInfoObserver(this));
        getViewModel().submitLiveData.observe(this, new SubmitObserver(this));
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(R.id.et_business_name);

        // Submit is enabled only with a business name and loaded bond info
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class BusinessNameWatcher extends Lambda<Unit> implements Function1<String, Unit> {
            BusinessNameWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(String text) {
                Button button = (Button) _$_findCachedViewById(R.id.btn_submit);
                button.setEnabled(text.length() > 0 && merchantInfo != null);
                return Unit.INSTANCE;
            }
        }
        // The submit button state is recomputed only when the text changes.
        ViewUtils.addDebouncedTextWatcher(textInputEditText, 0, new BusinessNameWatcher());
        Button button = (Button) _$_findCachedViewById(R.id.btn_submit);

        // Sends the typed name as nickName with flag "1", and routes the loading, success and
        // error states into submitLiveData for SubmitObserver.
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class SubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            SubmitClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(View clicked) {
                MerchantViewModel viewModel = getViewModel();
                TextInputEditText businessName = (TextInputEditText) _$_findCachedViewById(R.id.et_business_name);
                Editable text = businessName.getText();
                // A null Editable throws here rather than sending an empty name.
                if (text == null) {
                    throw new NullPointerException();
                }
                String nickname = text.toString();
                // The reply is mapped by UnitResultMapperC2, then scheduled with the view model's
                // SchedulerPair.
                io.reactivex.rxjava3.core.Observable request = viewModel.dataSource.c2cService.authenticateMerchant(kotlin.collections.MapsKt.mapOf(new Pair<>("nickName", nickname), new Pair<>("flag", "1"))).map(UnitResultMapperC2.INSTANCE);
                io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, viewModel.schedulers);
                MutableLiveData submitLiveData = viewModel.submitLiveData;
                // The pending state is posted before subscribing, and its cancelAction is filled
                // in afterwards because it needs the disposable that subscribe returns.
                app.ui.resource.PendingResult loading = app.util.FormatUtils.attachEmptyHolder(null, 1, submitLiveData);
                io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new MerchantInfoLiveDataObserver<>(submitLiveData), new MerchantInfoErrorObserver<>(submitLiveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                loading.cancelAction = new BondInfoCancelAction(disposable, submitLiveData);
                // The view model, not the fragment, keeps the subscription.
                viewModel.addDisposable(disposable);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(button, new SubmitClickHandler());
    }

    public final View getContentView() {
        return (View) this.contentView$delegate.getValue(this, delegates[6]);
    }

    public final View getErrorView() {
        return (View) this.errorView$delegate.getValue(this, delegates[3]);
    }

    public final View getLoadingView() {
        return (View) this.loadingView$delegate.getValue(this, delegates[0]);
    }

    public final TextView getTvLoadingMessage() {
        return (TextView) this.tvLoadingMessage$delegate.getValue(this, delegates[2]);
    }

    /** The names BondInfoObserver and SubmitObserver read the views by. */
    public final View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    /**
     * Plain forwarders to the getters above, like findCachedView.
     */
    public final View getContentView2() {
        return getContentView();
    }

    public final View getErrorView2() {
        return getErrorView();
    }

    public final View getLoadingView2() {
        return getLoadingView();
    }

    /**
     * The lazy delegate resolves the view model once; later calls return the same instance.
     */
    public final MerchantViewModel getViewModel() {
        return (MerchantViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Opens AdManagerActivity from the fragment's context; requireContext throws if the fragment
     * is detached.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    public final class AdManagerOpener extends Lambda<Unit> implements Function0<Unit> {
        AdManagerOpener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            MerchantCertificationFragment merchantCertificationFragment = MerchantCertificationFragment.this;
            Context requireContext = merchantCertificationFragment.requireContext();
            merchantCertificationFragment.startActivity(new Intent(requireContext, AdManagerActivity.class));
            return Unit.INSTANCE;
        }
    }
}
