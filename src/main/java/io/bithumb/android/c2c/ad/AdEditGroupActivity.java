/*
 * Opens the editor for one C2C ad and hosts two editing pages for it. The static start method
 * checks the ad and puts it in the launch Intent under the "c2c_ad" key. onCreate reads the ad
 * back, titles the toolbar by trade type, and gives the same ad to both page fragments through
 * their arguments. A ViewPager with a tab strip switches between the fixed-price page and the
 * floating-price page, and the ad's quote type picks which page opens first.
 */
package io.bithumb.android.c2c.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;
import app.c2c.adedit.AdEditFloatPriceFragment;
import app.c2c.adedit.AdEditFragment;

import io.bithumb.android.c2c.R;
import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.model.remote.C2CAdBean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import app.ui.livedata.LiveDataResult;

/**
 * 编写广告
 */

public final class AdEditGroupActivity extends BaseActivity {

  public static final AdEditGroupActivity Companion = null;

  public static final LiveDataResult<Unit> callbacks = new LiveDataResult<>();

  public static final void start(final Context context, C2CAdBean c2CAdBean) {

    // A null ad fails here through Kotlin's null-parameter check, which throws before anything is
    // launched.
    if (c2CAdBean == null) {
      Intrinsics.checkNotNullParameter(null, "c2CAdBean");
    }

    // An ad with trade type 0 or no coin id shows an error toast and launches nothing; trade type
    // 1 with a coin id passes and starts this screen.
    if (c2CAdBean.getTradeType() == 0
            || c2CAdBean.getCoinId() == null) {
      // bean 数据异常
      ViewUtils.showToast(context, R.string.exception_json);
    } else {
      Intent intent = new Intent(context, AdEditGroupActivity.class);
      intent.putExtra("c2c_ad", c2CAdBean);
      context.startActivity(intent);
    }

    return;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_ad_edit_group);

    // Relies on start having put the extra; a missing coin id throws here.
    C2CAdBean c2CAdBean = (C2CAdBean) getIntent().getParcelableExtra("c2c_ad");

    String coinId = c2CAdBean.getCoinId();
    if (coinId == null) {
      Intrinsics.throwNpe();
    }

    String title;
    // Only trade types 1 (buy) and 2 (sell) have titles, and any other value throws
    // IllegalStateException.
    switch (c2CAdBean.getTradeType()) {
      case 1:
        title = this.getString(R.string.format_title_ad_edit_buy, coinId);
        break;
      case 2:
        title = this.getString(R.string.format_title_ad_edit_sell, coinId);
        break;
      default:
        throw new IllegalStateException("tradeType 传参不正确".toString());
    }
    ViewUtils.setupToolbar(this, title, false, null, 6);

    ScaleTabLayout tabLayout = (ScaleTabLayout) this.findViewById(R.id.tab_layout);
    ViewPager viewPager = (ViewPager) this.findViewById(R.id.viewPager);
    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
    app.ui.adapter.AddressPagerAdapter pagerAdapter = new app.ui.adapter.AddressPagerAdapter(supportFragmentManager);
    // Title order must match the fragment array below: index 0 is the fixed-price page and index 1
    // is the floating-price page.
    pagerAdapter.setTitles(new String[]{"固定报价", "浮动报价"});
    Fragment[] fragments = new Fragment[2];
    Intrinsics.checkExpressionValueIsNotNull(c2CAdBean, "c2CAdBean");
    Bundle args = new Bundle();
    args.putParcelable("c2c_ad", c2CAdBean);
    Fragment adEditFragment = new AdEditFragment();
    adEditFragment.setArguments(args);
    fragments[0] = adEditFragment;
    Bundle args2 = new Bundle();
    args2.putParcelable("c2c_ad", c2CAdBean);
    Fragment adEditFloatPriceFragment = new AdEditFloatPriceFragment();
    adEditFloatPriceFragment.setArguments(args2);
    fragments[1] = adEditFloatPriceFragment;
    pagerAdapter.setFragments(fragments);
    Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setViewPager(viewPager);

    // Quote type 2 opens the floating-price page at index 1 without animation; null or any other
    // value leaves the fixed-price page first.
    Integer quoteType = c2CAdBean.getQuoteType();
    if (quoteType != null && quoteType == 2) {
      viewPager.setCurrentItem(1, false);
    }

  }
}
