/*
 * Opens the order detail dialog when a row in the history activity's orders list is tapped. It
 * reads the OptionsOrderBean at the tapped position and shows an OrderDetailFragment that carries
 * the bean as the "optionsOrder" argument. The dialog is shown under the tag
 * "OptionsOrderDetailDialog", which also serves to find an existing instance so no second copy is
 * stacked.
 */
package app.trading.options;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.trading.options.OptionsHistoryActivity;

public final class OptionsOrderItemClickListener implements OnItemClickListener {
    public final OptionsHistoryActivity activity;

    public OptionsOrderItemClickListener(OptionsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OptionsOrderBean optionsOrderBean = (OptionsOrderBean)activity.getOrdersAdapter().getItem(position);
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();

        // Looks the dialog up by tag; anything under that tag that is not a DialogFragment is
        // treated as absent.
        Fragment fragment = manager.findFragmentByTag("OptionsOrderDetailDialog");

        // reuse the detail dialog if it is already attached
        androidx.fragment.app.DialogFragment orderDetailFragment = (androidx.fragment.app.DialogFragment) (!(fragment instanceof androidx.fragment.app.DialogFragment) ? null : fragment);
        // Arguments are set only on a newly created dialog. A dialog found by tag keeps the order
        // it was opened with, and another tap does not switch it.
        if (orderDetailFragment == null) {
            orderDetailFragment = new OrderDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("optionsOrder", optionsOrderBean);
            orderDetailFragment.setArguments(bundle);
        }

        // Only a dialog not yet added is shown, so repeated taps do not add a second copy under
        // the same tag.
        if (!orderDetailFragment.isAdded()) {
            orderDetailFragment.show(manager, "OptionsOrderDetailDialog");
        }
    }
}
