package app.base.loadmore;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Bottom sheet that, once dismissed, reports the dismissal to the parent fragment if it listens,
 * otherwise to the hosting activity.
 */
public class DismissAwareBottomSheet extends androidx.appcompat.app.AppCompatDialogFragment {

    public interface DismissListener {
        void onDialogDismissed(androidx.fragment.app.DialogFragment dialogFragment);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The inherited dismiss path runs only while the view is not destroyed, so a repeated
        // dismiss does not run it twice.
        super.onDismiss(dialog);
        // Notify the parent fragment first, otherwise the hosting activity
        Fragment parentFragment = getParentFragment();
        // Only one listener is told: the parent fragment wins over the activity.
        if (parentFragment instanceof DismissListener) {
            ((DismissListener) parentFragment).onDialogDismissed(this);
        } else {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity instanceof DismissListener) {
                ((DismissListener) activity).onDialogDismissed(this);
            }
        }
    }
}
