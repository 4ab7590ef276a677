package io.bithumb.android.user.receipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base2.StatefulListActivity;
import app.user.account.PaymentChannelPager;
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
 * payments screen (missing from the tree; written from its callers). Its signals tell the payments
 * screen to reload after a channel was added, changed or removed.
 */
public final class PaymentChannelsActivity extends StatefulListActivity<PaymentChannel> {
    public static final String EXTRA_TYPE = "type";
    public static final MutableLiveData<Unit> refreshSignal = new MutableLiveData<>(Unit.INSTANCE);
    public static final MutableLiveData<Unit> changeSignal = new MutableLiveData<>(Unit.INSTANCE);
    public static final MutableLiveData<Unit> removeSignal = new MutableLiveData<>(Unit.INSTANCE);

    public final Lazy adapter = LazyKt.lazy(PaymentChannelAdapter::new);
    public final Lazy pager = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this,
            Reflection.getOrCreateKotlinClass(PaymentChannelPager.class), null,
            () -> DefinitionParametersKt.parametersOf(getIntent().getIntExtra(EXTRA_TYPE, 1))));

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PaymentChannelsActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    public BaseQuickAdapter<PaymentChannel, ?> getListAdapter() {
        return (PaymentChannelAdapter) adapter.getValue();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_channels);
        int type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        ViewUtils.setupToolbar(this, getString(type == 2 ? R.string.title_alipay : type == 3 ? R.string.title_wechat : R.string.title_bank_card), false, null, 6);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        observeListing(((PaymentChannelPager) pager.getValue()).getState());
    }
}
