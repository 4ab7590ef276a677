/*
 * Receives the result of the coin-type picker opened by TransferSelectClickHandler. On RESULT_OK
 * it sets the returned coin type on TransferActivity and clears the amount field; any other result
 * code leaves the form unchanged.
 */
package app.assets.ui2;

import android.content.Intent;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.remote.AssetTransferCoinType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TransferCoinTypeResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final TransferSelectClickHandler clickHandler;

    public TransferCoinTypeResultHandler(TransferSelectClickHandler clickHandler) {
        super(2);
        this.clickHandler = clickHandler;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent data) {
        // Unboxing throws NullPointerException if the result code passed in is null.
        int intValue = resultCode.intValue();
        // -1 is Activity.RESULT_OK
        if (intValue == -1) {
            // When no result data comes back, setCoinType is still called, with null.
            AssetTransferCoinType assetTransferCoinType =
                    data != null ? (AssetTransferCoinType) data.getParcelableExtra("coinType") : null;
            TransferActivity activity = clickHandler.activity;
            activity.setCoinType(assetTransferCoinType);
            ((TextInputEditText) clickHandler.activity.findCachedView(R.id.et_amount)).setText("");
        }
        return Unit.INSTANCE;
    }
}
