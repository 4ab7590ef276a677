/*
 * Shows three legal and fee rows and opens a different destination for each. The fee row uses a
 * lazily resolved SimpleNavigator, the privacy row uses the web starter with its link resource,
 * and the agreement row uses AssetNavigator's own method.
 */
package io.bithumb.android.presentation;

import android.os.Bundle;
import android.view.View;

import app.base2.BaseActivity;
import app.web.navigation.starter.AssetNavigator;
import app.web.navigation.starter.WebActivityStarter;
import app.web.navigation.trading.SimpleNavigator;

import global.bithumb.android.R;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;

import app.ui.binding.ThrottledClickListener;


public final class TermsOfServiceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Resolved through NavigatorInitializer on the first fee click only; later clicks reuse the
     * same navigator.
     */
    public final Lazy serviceLazy = kotlin.LazyKt.lazy(new NavigatorInitializer(this, null, null));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_terms_of_service);
        ViewUtils.setupToolbar(this, getString(R.string.title_terms_of_service), false, null, 6);
        // All three ids must exist in the inflated layout, because each findViewById result is
        // used without a null check.
        for (int id : new int[]{R.id.row_user_Agreement, R.id.row_privacy_policy, R.id.row_fee}) findViewById(id).setOnClickListener(new ThrottledClickListener(this, 0, 2));
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "v");
            throw null;
        }
        // Any id other than the three rows passes every branch and does nothing; a null view has
        // already thrown above.
        int id = view.getId();
        if (id == R.id.row_fee) {
            ((SimpleNavigator) this.serviceLazy.getValue()).navigate(this);
        } else if (id == R.id.row_privacy_policy) {
            WebActivityStarter webActivityStarter = ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).webActivityStarter;
            String url = getString(io.bithumb.android.router.R.string.link_privacy_policy);
            Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.link_privacy_policy)");
            webActivityStarter.startWebWithAgreement(this, url, null, true);
        } else if (id == R.id.row_user_Agreement) {
            ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUserAgreement(this);
        }
    }
}
