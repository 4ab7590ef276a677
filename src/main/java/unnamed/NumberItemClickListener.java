/*
 * Click listener for one row of a CompanyNumberAdapter: it finds the row's NumberBody in the
 * adapter and reports that position to the adapter's ActionListener, mode 0 through onDelete and
 * mode 1 through onEdit together with the body. When no listener is set the click does nothing.
 */
package unnamed;

import android.view.View;

import io.bithumb.android.model.remote.body.NumberBody;
import io.bithumb.android.user.kyc.adapter.CompanyNumberAdapter;

public final class NumberItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * The NumberBody of the row this listener belongs to, cast on every click.
     */
    public final Object token;

    public NumberItemClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.token = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            // The position is resolved on each click rather than stored in this listener.
            int itemPosition = ((CompanyNumberAdapter) this.owner).getItemPosition((NumberBody) this.token);
            CompanyNumberAdapter.ActionListener actionListener = ((CompanyNumberAdapter) this.owner).listener;
            if (actionListener != null) {
                actionListener.onDelete(itemPosition);
            }
        } else if (i == 1) {
            int itemPosition2 = ((CompanyNumberAdapter) this.owner).getItemPosition((NumberBody) this.token);
            CompanyNumberAdapter.ActionListener actionListener2 = ((CompanyNumberAdapter) this.owner).listener;
            if (actionListener2 != null) {
                actionListener2.onEdit(itemPosition2, (NumberBody) this.token);
            }
        } else {
            // Any other mode throws a NullPointerException.
            throw null;
        }
    }
}
