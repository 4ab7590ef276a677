/*
 * Shows the user's payment statuses only when the session's KYC level (kyc2) is 3, and shows a
 * warning panel otherwise. onCreate sets the layout and toolbar, attaches click handlers to the
 * list adapter, and observes the session's KYC live data. The first delivery with kyc2 equal to 3
 * also registers the listing, status and refresh-signal observers. onResume reloads KYC when a
 * refresh is pending. The adapter, view model, session manager and loader are lazy delegates, and
 * view lookups are memoized in viewCache.
 */
package io.bithumb.android.user.receipt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.session.SessionManager;
import app.user.model.UserKyc;
import app.base2.StatefulListActivity;
import app.core.common.navigation.launcher.ActivityCompanion;
import app.receipt.payment.PaymentStatusChildClickListener;
import app.receipt.payment.PaymentStatusClickListener;
import app.receipt.payment.PaymentsKycClickAction;
import app.receipt.payment.SafeTaskHandler;
import app.user.account.PaymentStatusViewModel;
import app.agreement.KycInfoLoader;

import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.R;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

import kotlin.LazyKt;

import unnamed.PaymentsObserver;
import app.util.LiveDataObservers;

import kotterknife.ActivityBindViewKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PaymentsActivity extends StatefulListActivity<PaymentStatus> {

    /**
     * The AdapterFactory runs on the first getListAdapter call, and later calls return that same
     * adapter.
     */
    public final kotlin.Lazy adapter$delegate = LazyKt.lazy(PaymentsActivity$AdapterFactory.INSTANCE);

    /**
     * Resolved on first getViewModel call, with this activity as lifecycle owner and no qualifier
     * or parameters.
     */
    public final kotlin.Lazy viewModel$delegate = LazyKt.lazy(new PaymentsActivity$InjectReceiptViewModel(this, null, null));

    /**
     * Read as a SessionManager: onCreate observes its KYC live data, and onResume reads its
     * current KYC info.
     */
    public final kotlin.Lazy paymentManageModel$delegate = LazyKt.lazy(new ComponentInjector(this, null, null));

    public final kotlin.properties.ReadOnlyProperty statefulList$delegate = ActivityBindViewKt.bindView(this, R.id.stateful_list);

    /**
     * Read as a KycInfoLoader, only in onResume.
     */
    public final kotlin.Lazy refresher$delegate = LazyKt.lazy(new io.bithumb.android.user.kyc.SettingsRepositoryProvider(this, null, null));
    /**
     * onResume reloads KYC only while this is true, then clears it; this class never sets it.
     */
    public boolean pendingRefresh;
    /**
     * Guards the one-time observer registration in the KYC observer, so repeated kyc2 == 3
     * deliveries do not add duplicate observers.
     */
    private boolean listObserved;
    public HashMap viewCache;
    /**
     * Index 0 is the statefulList property, used when reading statefulList$delegate.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentsActivity.class), "statefulList", "getStatefulList()Landroid/view/View;"))};

    public static final PaymentsActivity.Companion Companion = new PaymentsActivity.Companion(null);

    /**
     * Shows the warning panel and hides the list. kyc2 == 1 gets the "submitted" text and a hidden
     * settings button. Null or any other level gets the "please upgrade" text. The click action is
     * attached in both cases.
     */
    public static final void showKycWarning(PaymentsActivity activity, UserKyc kyc) {

        LinearLayout linearLayout = (LinearLayout) activity.findCachedView(R.id.layout_payments_kyc_warn);

        Intrinsics.checkNotNullExpressionValue(linearLayout, "layout_payments_kyc_warn");
        // 0 is View.VISIBLE and 8 is View.GONE.
        linearLayout.setVisibility(0);
        ((View) activity.statefulList$delegate.getValue(activity, delegatedProperties[0])).setVisibility(8);
        if (kyc != null) {
            if (kyc.kyc2 == 1) {
                TextView textView = (TextView) activity.findCachedView(R.id.tv_kyc_warn);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_kyc_warn");
                textView.setText(activity.getString(R.string.warn_payments_kyc_submited));
                Button button1 = (Button) activity.findCachedView(R.id.btn_go_setting);
                Intrinsics.checkNotNullExpressionValue(button1, "btn_go_setting");
                // The button is hidden, but the click action is still attached below.
                button1.setVisibility(8);
                Button button = (Button) activity.findCachedView(R.id.btn_go_setting);
                Intrinsics.checkNotNullExpressionValue(button, "btn_go_setting");
                ViewUtils.onClick(button, new PaymentsKycClickAction(activity));


                // Returning here keeps the upgrade text below from overwriting the submitted
                // message.
                return;
            }
        }
        ((TextView) activity.findCachedView(R.id.tv_kyc_warn)).setText(R.string.warn_payments_kyc_please_upgrade);
        Button button = (Button) activity.findCachedView(R.id.btn_go_setting);
        Intrinsics.checkNotNullExpressionValue(button, "btn_go_setting");
        ViewUtils.onClick(button, new PaymentsKycClickAction(activity));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, or findViewById finds nothing.
        this.setContentView(R.layout.activity_payments);

        ViewUtils.setupToolbar(this, this.getString(R.string.title_receipt_account_manage), false, null, 6);

        // The first getListAdapter call creates the lazy adapter.
        this.getListAdapter().setOnItemClickListener(new PaymentStatusClickListener(this));
        this.getListAdapter().setOnItemChildClickListener(new PaymentStatusChildClickListener(this));
        ((SessionManager) paymentManageModel$delegate.getValue()).getKycLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                UserKyc kyc = (UserKyc) value;
                // A null KYC value falls through to showKycWarning with null, which shows the
                // upgrade text.
                if (kyc != null) {

                    // kyc2가 3이면 경고를 숨기고 목록 표시
                    if(kyc.kyc2 == 3){

                        // With kyc2 == 3, the warning panel is hidden and the stateful list is
                        // shown on every such delivery.
                        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.layout_payments_kyc_warn);

                        Intrinsics.checkNotNullExpressionValue(linearLayout, "layout_payments_kyc_warn");
                        linearLayout.setVisibility(8);
                        ((View) statefulList$delegate.getValue(PaymentsActivity.this, delegatedProperties[0])).setVisibility(0);

                        // These observers are registered only the first time kyc2 == 3 is
                        // delivered; later deliveries only update the visibility above.
                        if (!listObserved) {
                        listObserved = true;
                        // Feeds the view model's listing state to the base class for the initial
                        // load.
                        PaymentsActivity.this.observeListing(PaymentsActivity.this.getViewModel().getState());//초기 목록 불러오기
                        androidx.lifecycle.MutableLiveData statusLiveData = PaymentsActivity.this.getViewModel().statusLiveData;
                        FragmentManager supportFragmentManager = PaymentsActivity.this.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        // Status updates are handled by SafeTaskHandler, which is given the
                        // fragment manager and this activity.
                        statusLiveData.observe(PaymentsActivity.this, new SafeTaskHandler(supportFragmentManager, PaymentsActivity.this, supportFragmentManager, PaymentsActivity.this));

                        // Each signal is wrapped with skip(..., 1L), and each PaymentsObserver
                        // gets a distinct integer from 0 to 5 along with this activity.
                        LiveDataObservers.skip(AddBankCardActivity.refreshSignal, 1L).observe(PaymentsActivity.this, new PaymentsObserver<>(0, PaymentsActivity.this));

                        LiveDataObservers.skip(AddAlipayActivity.refreshSignal, 1L).observe(PaymentsActivity.this, new PaymentsObserver<>(1, PaymentsActivity.this));

                        LiveDataObservers.skip(PaymentSignals.wechatPayRefresh, 1L).observe(PaymentsActivity.this, new PaymentsObserver<>(2, PaymentsActivity.this));

                        LiveDataObservers.skip(PaymentChannelsActivity.refreshSignal, 1L).observe(PaymentsActivity.this, new PaymentsObserver<>(3, PaymentsActivity.this));

                        LiveDataObservers.skip(PaymentChannelsActivity.changeSignal, 1L).observe(PaymentsActivity.this, new PaymentsObserver<>(4, PaymentsActivity.this));

                        LiveDataObservers.skip(PaymentChannelsActivity.removeSignal, 1L).observe(PaymentsActivity.this, new PaymentsObserver<>(5, PaymentsActivity.this));
                        }
                    }


                    else{
                        // Any level other than 3, for example 1 or 2, shows the warning instead of
                        // the list.
                        PaymentsActivity.showKycWarning(PaymentsActivity.this, kyc);
                    }
                }

                else{
                    PaymentsActivity.showKycWarning(PaymentsActivity.this, null);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only when kyc2 is not 3 and a refresh is pending. Example: kyc2 = 1 with
        // pendingRefresh true calls loadKyc(true) once, and the next resume skips it because the
        // flag is now false.
        if (((SessionManager) paymentManageModel$delegate.getValue()).getKycInfo().kyc2 != 3 && pendingRefresh) {
            ((KycInfoLoader) refresher$delegate.getValue()).loadKyc(true);
            pendingRefresh = false;
        }

    }

    /**
     * Caches findViewById results by id in a lazily created map. An id that resolves to null is
     * stored as null, so get misses and it is looked up again on each call.
     */
    public View findCachedView(int id){ // findViewById 결과를 캐시
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


    @Override
    public BaseQuickAdapter<PaymentStatus, ?> getListAdapter() {
        // The cast exposes the lazily built PaymentsAdapter as the base class's list adapter.
        return (BaseQuickAdapter) this.adapter$delegate.getValue();
    }

    /**
     * The view model is resolved lazily on the first call and reused after that.
     */
    public final PaymentStatusViewModel getViewModel() {  //자신의 쌓인 카드 리스트뷰 모델
        return (PaymentStatusViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    public final void navigateToChannels(PaymentStatus paymentStatus) {
        int ChannelType = paymentStatus.getType();
        // Types 1, 2 and 3 map to themselves, and any other type maps to -1. Example: type 2
        // starts PaymentChannelsActivity with 2, while type 5 gives -1, hits default and does
        // nothing.
        int useChannel  = ChannelType != 1 ? (ChannelType != 2 ? (ChannelType != 3 ? -1 : 3) : 2) : 1;

        switch (useChannel) {
            case 0:
            default:
                break;
            case 1:
                PaymentChannelsActivity.start(this, 1);
                break;
            case 2:
                PaymentChannelsActivity.start(this, 2);
                break;
            case 3:
                PaymentChannelsActivity.start(this, 3);
        }
    }

    /**
     * The constructor ignores its marker argument, and the class adds nothing beyond implementing
     * ActivityCompanion.
     */
    public static final class Companion implements ActivityCompanion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }


}
