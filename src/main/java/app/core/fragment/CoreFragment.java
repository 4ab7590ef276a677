package app.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment whose view is inflated from {@link #getLayoutResId()} when that is not null. */
public class CoreFragment extends Fragment {
    public Integer getLayoutResId() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Integer layoutResId = getLayoutResId();
        return layoutResId != null ? inflater.inflate(layoutResId, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
    }
}
