package core.base.android.common.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the options order detail (app.trading.options.OrderDetailFragment): a dialog
 * fragment whose view the subclass inflates in onCreateView, shown with show(manager, tag) and
 * closed by its close button. No file of the tree held it: written from its callers.
 */
public class CoreFragment extends DialogFragment {
    /** Closes the dialog. */
    public void closeDialog() {
        dismiss();
    }
}
