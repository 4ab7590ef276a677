/*
 * Screen that hosts a single OrdersGroupFragment. setupContentView inflates the shared
 * fragment-container layout and sets up the toolbar with the C2C order title, and createFragment
 * returns a new OrdersGroupFragment on each call.
 */
package io.bithumb.android.c2c.orders;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base2.SingleFragmentActivity;
import app.c2c.order.list.OrdersGroupFragment;

import io.bithumb.android.c2c.R;

import app.util.ViewUtils;
public final class OrdersGroupActivity extends SingleFragmentActivity {

    @Override
    public void setupContentView(Bundle savedInstanceState) {
        setContentView(io.bithumb.android.common.R.layout.abc_activity_fragment);
        ViewUtils.setupToolbar(this, getString(R.string.title_c2c_order), false, null, 6);
    }

    @Override
    public Fragment createFragment() {
        return new OrdersGroupFragment();
    }
}
