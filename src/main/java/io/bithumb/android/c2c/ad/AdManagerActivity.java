/*
 * Shows the user's own ad list: setupContentView sets the layout and toolbar title, and
 * createFragment supplies the MyAdListFragment that the base class hosts.
 */
package io.bithumb.android.c2c.ad;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base2.SingleFragmentActivity;
import app.c2c.adedit.MyAdListFragment;

import io.bithumb.android.c2c.R;

import app.util.ViewUtils;

public final class AdManagerActivity extends SingleFragmentActivity {

  @Override
  public void setupContentView(Bundle savedInstanceState) {

    this.setContentView(R.layout.activity_ad_manager);

    ViewUtils.setupToolbar(this, this.getString(R.string.title_ad_manager), false, null, 6);
  }

  @Override
  public Fragment createFragment() {
    return new MyAdListFragment();
  }
}
