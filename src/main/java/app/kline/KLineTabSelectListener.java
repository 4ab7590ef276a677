package app.kline;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the "more" tab content by hiding the other tab fragments and showing or creating the
 * selected one in a single transaction.
 */
public final class KLineTabSelectListener implements ScaleTabLayout.OnTabSelectListener {
    public final KLineActivity activity;

    public KLineTabSelectListener(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public void onTabSelected(int i) {
        KLineActivity.Companion companion = KLineActivity.companion;
        p0.m.a.q supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        int containerId = R.id.more_content_container;
        String tag = KLineActivity.Companion.moreTabTag(companion, i);
        // Only fragments tagged for tabs 0 and 1 are hidden; other fragments in the manager are
        // left alone.
        String[] tabTags = {KLineActivity.Companion.moreTabTag(companion, 0), KLineActivity.Companion.moreTabTag(companion, 1)};
        Function1<String, Fragment> fragmentFactory = KLineActivity.moreTabFragmentFactory;
        p0.m.a.a transaction = new p0.m.a.a(supportFragmentManager);
        Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
        // hide every visible tab fragment before showing the selected one
        for (Fragment fragment : supportFragmentManager.N()) {
            Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment");
            if (!fragment.isHidden() && s0.i.a.c.k.a0.X(tabTags, fragment.getTag())) {
                transaction.p(fragment);
                // Hidden tabs are capped at STARTED so that only the visible tab is resumed.
                transaction.i(fragment, Lifecycle.State.STARTED);
            }
        }
        Fragment fragment = supportFragmentManager.I(tag);
        // The fragment is created on first selection and reused after that, so each tab's state is
        // kept across switches.
        if (fragment == null) {
            fragment = (Fragment) fragmentFactory.invoke(tag);
            transaction.f(containerId, fragment, tag, 1);
        } else {
            transaction.t(fragment);
        }
        // The selected tab is raised to RESUMED in the same transaction that shows it.
        transaction.i(fragment, Lifecycle.State.RESUMED);
        transaction.c();
    }
}
