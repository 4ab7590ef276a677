/*
 * Hosts the lever order history screen for one trading symbol. onCreate sets the layout and
 * toolbar, then places an OrderHistoryFragment in the container view. The fragment gets the symbol
 * from the launching intent's "symbol" extra as an argument under the same key.
 */
package io.bithumb.android.trading.lever;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base2.BaseActivity;
import app.trade.lever.OrderHistoryFragment;

import io.bithumb.android.trading.R;

import kotlin.Lazy;


public final class LeverOrderTradeHistoryActivity extends BaseActivity {

    public final Lazy symbol$delegate = app.util.ViewUtils.intentExtra(this, "symbol");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_history);
        app.util.ViewUtils.setupToolbar(this, this.getString(R.string.title_order_history), false, null, 6);

        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        int id = R.id.container;
        String symbol = (String) symbol$delegate.getValue();
        Fragment fragment = new OrderHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        fragment.setArguments(bundle);
        // replace removes any fragment already in the container, and commit schedules the
        // transaction rather than running it immediately.
        fragmentTransaction.replace(id, fragment, null);
        fragmentTransaction.commit();
    }
}
