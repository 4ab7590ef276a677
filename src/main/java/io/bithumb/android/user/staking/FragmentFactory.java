/*
 * Turns a fragment tag into a new tab fragment by parsing the tag as an integer resource id and
 * matching it against the two staking navigation ids. One shared instance is built in the static
 * initializer. The activity's tab switch calls it only when the fragment manager holds no fragment
 * with that tag.
 */
package io.bithumb.android.user.staking;

import androidx.fragment.app.Fragment;

import app.base2.BaseFragment;
import app.staking.detail.StakingAssetsFragment2;
import app.staking.detail.StakingMarketFragment;

import io.bithumb.android.user.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Creates the fragment for a bottom navigation tab, keyed by the tab id as tag.
@Metadata(
    mv = {1, 4, 0},
    d1 = {},
    d2 = {}
)
public final class FragmentFactory extends Lambda<Fragment> implements Function1<String, Fragment> {
  public static final FragmentFactory instance;

  @Override
  public Fragment invoke(String it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(it, "it");
      throw null;
    }else {
      // parseInt throws NumberFormatException for a tag that is not decimal text, so tags must be
      // built with String.valueOf of a menu id, as StakingActivity does.
      int tabId = Integer.parseInt(it);
      BaseFragment fragment;
      if (tabId == R.id.navigation_staking_market) {
        fragment = new StakingMarketFragment();
      } else {
        // Any other id ends here with an IllegalStateException that carries the tag.
        if (tabId != R.id.navigation_assets_market) {
          throw new IllegalStateException("没有给 fragment tag：" + it + " 返回对应的 Fragment 实例。");
        }
        fragment = new StakingAssetsFragment2();
      }
      return fragment;
    }
  }

  public FragmentFactory() {
    // Arity one, matching Function1.
    super(1);
  }

  static {
    FragmentFactory factory = new FragmentFactory();
    instance = factory;
  }
}
