package app.trade.lever;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import io.bithumb.android.trading.R;

/**
 * What leverage trading is (the leverage tab's about action, FavoriteActionListener 1). No file of
 * the tree held it: written from its callers; its two buttons close it (unnamed/DialogDismissListener).
 */
public final class AboutLeverTradeDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about_lever_trade, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new unnamed.DialogDismissListener(0, this));
        view.findViewById(R.id.btn_confirm).setOnClickListener(new unnamed.DialogDismissListener(1, this));
        return view;
    }

    /** Closes the dialog (allowing state loss when asked). */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
