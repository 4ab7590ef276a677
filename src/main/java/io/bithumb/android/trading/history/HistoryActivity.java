/*
 * Hosts an OrderHistoryFragment for a single symbol. The symbol comes from the launching intent's
 * "symbol" extra and is passed on as the fragment's "symbol" argument. The fragment replaces
 * whatever the container holds.
 */
package io.bithumb.android.trading.history;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.base2.BaseActivity;
import app.trading.history.OrderHistoryFragment;

import io.bithumb.android.trading.R;

import kotlin.Lazy;


public final class HistoryActivity extends BaseActivity {
  public final Lazy symbol;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_history);
    app.util.ViewUtils.setupToolbar(this, this.getString(R.string.title_order_history), false, null, 6);
    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    int container = R.id.container;
    // Reading the Lazy here gets the extra; the intent is available by onCreate.
    String symbolValue = (String)this.symbol.getValue();
    OrderHistoryFragment fragment = new OrderHistoryFragment();
    Bundle arguments = new Bundle();
    arguments.putString("symbol", symbolValue);
    fragment.setArguments(arguments);
    // Shows the order history of the symbol in the container.
    transaction.replace(container, fragment, null);
    // Runs on each onCreate, including after recreation, so a fragment restored by the
    // FragmentManager is swapped for a new one.
    transaction.commit();
  }

  public HistoryActivity() {
    // The extra is obtained on the first getValue, not during construction.
    this.symbol = app.util.ViewUtils.intentExtra(this, "symbol");
  }
}
