/*
 * Starts the landscape chart screen for the current symbol pair, passing the pair in the intent
 * under the "symbolPair" extra key.
 */
package app.kline;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.kLine.KLineActivity;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenLandscapeKLineLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineActivity activity;

    public OpenLandscapeKLineLambda(KLineActivity kLineActivity) {
        super(1);
        this.activity = kLineActivity;
    }

    @Override
    public Unit invoke(View view) {
        KLineActivity kLineActivity = this.activity;
        SymbolPair symbolPair = kLineActivity.symbolPair;
        // If the pair is still null, no activity is started.
        if (symbolPair != null) {
            Intent intent = new Intent(this.activity, KLineLandActivity.class);
            // Putting the pair in the intent requires SymbolPair to be Parcelable or Serializable,
            // and the landscape screen has to read it under this same key.
            intent.putExtra("symbolPair", symbolPair);
            kLineActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
