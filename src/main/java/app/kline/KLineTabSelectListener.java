/*
 * Switches the content under the chart between two "more" tabs by swapping fragments in a single
 * container within one transaction. Tab fragments are found by tags from the activity companion
 * and are created on first selection through the companion's factory. After that they stay in the
 * fragment manager, so switching tabs hides and shows existing instances instead of rebuilding
 * them.
 */
package app.kline;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KLineTabSelectListener implements ScaleTabLayout.OnTabSelectListener {
    public final KLineActivity activity;

    public KLineTabSelectListener(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public void onTabSelected(int i) {
        KLineActivity.Companion companion = KLineActivity.companion;
        androidx.fragment.app.FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        int containerId = R.id.more_content_container;
        String tag = KLineActivity.Companion.moreTabTag(companion, i);
        // Only fragments tagged for tab 0 or tab 1 are touched, so any other fragment in the same
        // manager keeps its visibility and lifecycle.
        String[] tabTags = {KLineActivity.Companion.moreTabTag(companion, 0), KLineActivity.Companion.moreTabTag(companion, 1)};
        Function1<String, Fragment> fragmentFactory = KLineActivity.moreTabFragmentFactory;
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
        // hide every visible tab fragment before showing the selected one
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment");
            if (!fragment.isHidden() && kotlin.collections.ArraysKt.contains(tabTags, fragment.getTag())) {
                transaction.hide(fragment);
                // Capping a hidden tab at STARTED keeps it out of the resumed state while it is
                // not on screen.
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
        // On the first selection of a tab there is no fragment under its tag yet, so the factory
        // builds one and it is added under that tag for later lookups.
        if (fragment == null) {
            fragment = (Fragment) fragmentFactory.invoke(tag);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Of the two tab fragments, only the selected one is raised to RESUMED; all of this takes
        // effect together when the transaction commits.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }
}
