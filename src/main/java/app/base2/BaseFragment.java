/*
 * Tracks when a pager fragment is first visible with a created view, so subclasses can load
 * lazily. onVisible(true) fires once per view lifecycle, whether the visible hint arrives before
 * or after onActivityCreated; later visible hints give onVisible(false). isViewCreated and
 * needsLoad carry this state between the lifecycle callbacks and setUserVisibleHint, and
 * onDestroyView resets both. The app's language is re-applied on resume and on configuration
 * changes.
 */
package app.base2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.language.LanguageSettingUtil;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends Fragment {
    public boolean isViewCreated;
    /**
     * True until onVisible has fired for the current view; set back to true in onDestroyView so a
     * recreated view loads again.
     */
    public boolean needsLoad = true;
    public void onVisible(boolean firstLoad) {
    }
    public void onViewDestroyed() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration != null) {
            super.onConfigurationChanged(configuration);
            Context context = getContext();
            if (context != null) {
                LanguageSettingUtil.applyLanguage(context);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "newConfig");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        if (layoutInflater != null) {
            Integer layoutResId = getLayoutResId();
            // A null layout id, or an inflation that yields null, falls back to the Fragment
            // default.
            if (layoutResId == null || (view = layoutInflater.inflate(layoutResId.intValue(), viewGroup, false)) == null) {
                return super.onCreateView(layoutInflater, viewGroup, bundle);
            }
            return view;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.isViewCreated = true;
        // Example: a fragment already visible when the activity is created gets onVisible(true); a
        // later setUserVisibleHint(true) gives onVisible(false), since needsLoad is now false.
        if (getUserVisibleHint()) {
            onVisible(true);
            this.needsLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isViewCreated = false;
        this.needsLoad = true;
        onViewDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            LanguageSettingUtil.applyLanguage(context);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onHidden();
        } else if (this.isViewCreated) {
            onVisible(this.needsLoad);
            this.needsLoad = false;
        }
    }

    public Integer getLayoutResId() {
        return null;
    }

    public void onHidden() {
    }

    /** Drops the views a subclass cached by id (R8 kept the name only where it is overridden). */
    public void clearViewCache() {
    }
}
