package app.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment whose view is inflated from {@link #getLayoutResId()} when that is not null. It is a
 * dialog fragment: added to a container it is a plain page, shown with show(manager, tag) (the
 * order detail pages) it is a dialog.
 */
public class CoreFragment extends DialogFragment {
    public Integer getLayoutResId() {
        return null;
    }

    /** Shows this fragment as a dialog under tag (OrderHistoryActivity's order detail). */
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Integer layoutResId = getLayoutResId();
        return layoutResId != null ? inflater.inflate(layoutResId, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
    }
}
