package io.bithumb.android.user.receipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base2.StatefulListActivity;
import app.receipt.payment.ChannelChangedObserver;
import app.receipt.payment.ChannelChildClickListener;
import app.receipt.payment.ChannelLongClickListener;
import app.receipt.payment.DefaultChannelObserver;
import app.receipt.payment.DeleteChannelObserver;
import app.user.account.PaymentChannelPager;
import app.user.account.SecurityCodeViewModel;
import app.util.LiveDataObservers;
import app.util.ViewUtils;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * The payment channels of one type (1 bank card, 2 Alipay, 3 WeChat Pay), opened from the
 * payments screen (missing from the tree; written from its callers in app/receipt/payment and
 * PaymentsActivity). Tapping "set as default" asks and then makes the channel the default one; a
 * long press asks and then deletes it (not the default bank card); the add button opens the add
 * screen of the type. The signals tell the payments screen to reload after a channel was added,
 * changed or removed: the handlers call them by the type they concern (bankCardRefreshEvent,
 * resultEvent for Alipay, walletRefreshEvent for WeChat Pay), the payments screen by
 * refreshSignal, changeSignal and removeSignal; each pair is one object.
 */
public final class PaymentChannelsActivity extends StatefulListActivity<PaymentChannel> {
    public static final String EXTRA_TYPE = "type";
    public static final MutableLiveData<Unit> refreshSignal = new MutableLiveData<>(Unit.INSTANCE);
    public static final MutableLiveData<Unit> changeSignal = new MutableLiveData<>(Unit.INSTANCE);
    public static final MutableLiveData<Unit> removeSignal = new MutableLiveData<>(Unit.INSTANCE);
    public static final MutableLiveData<Unit> bankCardRefreshEvent = refreshSignal;
    public static final MutableLiveData<Unit> resultEvent = changeSignal;
    public static final MutableLiveData<Unit> walletRefreshEvent = removeSignal;

    public final Lazy adapter = LazyKt.lazy(PaymentChannelAdapter::new);
    public final Lazy channelViewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this,
            Reflection.getOrCreateKotlinClass(PaymentChannelPager.class), null,
            () -> DefinitionParametersKt.parametersOf(getPaymentType())));
    public final Lazy paymentViewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this,
            Reflection.getOrCreateKotlinClass(SecurityCodeViewModel.class), null, null));

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PaymentChannelsActivity.class).putExtra(EXTRA_TYPE, type));
    }

    public final int getPaymentType() {
        return getIntent().getIntExtra(EXTRA_TYPE, 1);
    }

    public final PaymentChannelAdapter getChannelAdapter() {
        return (PaymentChannelAdapter) adapter.getValue();
    }

    public final SecurityCodeViewModel getPaymentViewModel() {
        return (SecurityCodeViewModel) paymentViewModel.getValue();
    }

    @Override
    public BaseQuickAdapter<PaymentChannel, ?> getListAdapter() {
        return getChannelAdapter();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_channels);
        int type = getPaymentType();
        ViewUtils.setupToolbar(this, getString(type == 2 ? R.string.title_alipay : type == 3 ? R.string.title_wechat : R.string.title_bank_card), false, null, 6);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        getChannelAdapter().setOnItemChildClickListener(new ChannelChildClickListener(this));
        getChannelAdapter().setOnItemLongClickListener(new ChannelLongClickListener(this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        getPaymentViewModel().phoneCodeResult.observe(this, new DeleteChannelObserver(fragmentManager, this, fragmentManager, this, this));
        getPaymentViewModel().googleCodeResult.observe(this, new DefaultChannelObserver(fragmentManager, this, fragmentManager, this, this));
        LiveData<Unit> added = type == 2 ? AddAlipayActivity.unitSignal : type == 3 ? PaymentSignals.wechatPayRefresh : AddBankCardActivity.refreshSignal;
        LiveDataObservers.skip(added, 1L).observe(this, new ChannelChangedObserver<>(this));
        ViewUtils.onClick(findViewById(R.id.btn_add_payment_channel), this::openAddScreen);
        observeListing(((PaymentChannelPager) channelViewModel.getValue()).getState());
    }

    /** Opens the add screen of this type. */
    private Unit openAddScreen(View view) {
        int type = getPaymentType();
        if (type == 2) {
            startActivity(new Intent(this, AddAlipayActivity.class));
        } else if (type == 1) {
            startActivity(new Intent(this, AddBankCardActivity.class));
        } else if (type == 3) {
            startActivity(new Intent(this, AddWechatPayActivity.class));
        }
        return Unit.INSTANCE;
    }
}
