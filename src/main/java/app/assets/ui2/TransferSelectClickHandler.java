/*
 * Click handler that opens TransferSelectCoinTypeActivity for the transfer form. It passes the
 * current coin and the from and to account types as extras, and registers a
 * TransferCoinTypeResultHandler to apply the choice when the picker returns. The launch goes
 * through the activity's ActivityResultRegistry value, with the activity itself as the first
 * argument.
 */
package app.assets.ui2;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.assets.activity.TransferSelectCoinTypeActivity;
import io.bithumb.android.model.remote.AssetTransferCoinType;

import app.ui.form.ActivityResultRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferSelectClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final TransferActivity activity;

  public TransferSelectClickHandler(TransferActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(View it) {
    ActivityResultRegistry value = (ActivityResultRegistry) this.activity.resultLauncher.getValue();
    TransferActivity activity = this.activity;
    String from_type = activity.fromType.getValue();
    String str = TransferActivity.getToType(this.activity).getValue();
    AssetTransferCoinType asset_transfer_coin_type = this.activity.transferCoin;
    Intent intent = new Intent(this.activity, TransferSelectCoinTypeActivity.class);
    // coinType is also the key that the result handler reads back from the returned intent.
    intent.putExtra("coinType", asset_transfer_coin_type);
    intent.putExtra("fromType", from_type);
    intent.putExtra("toType", str);
    // Passing this handler lets the result callback reach the same activity through its
    // clickHandler.activity field.
    value.launch(activity, intent, new TransferCoinTypeResultHandler(this));
    return Unit.INSTANCE;
  }
}
