package app.assets.ui2;

import io.bithumb.android.assets.activity.TransferActivity;

/**
 * The owner of the transfer screen's account-type sheets as their listeners
 * (TransferTypeSelectListener, ToAssetTypeSelector) reach the screen (the class was missing).
 */
public final class SelectFromClickListener {
    public final TransferActivity activity;

    public SelectFromClickListener(TransferActivity activity) {
        this.activity = activity;
    }
}
