/*
 * Reacts to session LiveData changes for AssetsFragment2. A null session is ignored. With a
 * session, a cached security record makes the content visible and picks the layout, while a
 * missing record starts loadAssets.
 */
package app.assets.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.user.model.UserSecurity;
import app.user.model.UserSession;
import io.bithumb.android.assets.R;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsStateObserver2<T> implements Observer {
    public final AssetsFragment2 fragment;


    public AssetsStateObserver2(AssetsFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike onResume, this rebuilds the layout on every non-null session with a record, even when
     * showingTabs already matches the flag.
     */
    @Override
    public void onChanged(Object t) {
        UserSession userSession = (UserSession)t;
        boolean visible;
        if (userSession != null) {
            UserSecurity userData = this.fragment.getAssetsRepository().getSecurityInfo();

            if (userData != null) {
                LinearLayout content_view = (LinearLayout) this.fragment.findView(R.id.llyt_assets_content);
                Intrinsics.checkNotNullExpressionValue(content_view, "llyt_assets_content");

                visible = content_view.getVisibility() == View.VISIBLE;
                if (!visible) {
                    content_view = (LinearLayout) this.fragment.findView(R.id.llyt_assets_content);
                    Intrinsics.checkNotNullExpressionValue(content_view, "llyt_assets_content");
                    content_view.setVisibility(0);
                }

                if (userData.isBkUnbound()) {
                    this.fragment.showTabbedAssets();
                } else {
                    this.fragment.showSimpleAssets();
                }
            } else {
                // With no cached record, loadAssets fetches it and drives the loading, content and
                // error views itself.
                this.fragment.loadAssets();
            }
        }
    }
}
