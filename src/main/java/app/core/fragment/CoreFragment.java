package app.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment whose view is inflated from {@link #getLayoutResId()} when that is not null. It is a
 * dialog fragment: shown with show(manager, tag) (the order detail pages) it is a dialog; added in
 * any other way (a container, a ViewPager2 page, which adds it without one) it is a plain page.
 */
public class CoreFragment extends DialogFragment {
    /** Set by show: only then is this fragment a dialog. */
    private boolean shownAsDialog;

    public Integer getLayoutResId() {
        return null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        shownAsDialog = true;
        super.show(manager, tag);
    }

    /** Shows this fragment as a dialog under tag (OrderHistoryActivity's order detail). */
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a restored fragment keeps what it was; a new one is a dialog only when shown as one
        if (savedInstanceState == null && !shownAsDialog) {
            setShowsDialog(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Integer layoutResId = getLayoutResId();
        return layoutResId != null ? inflater.inflate(layoutResId, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
    }
}
