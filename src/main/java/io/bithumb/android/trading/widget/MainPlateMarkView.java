package io.bithumb.android.trading.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinConfigKt;
import io.bithumb.android.trading.R;

/**
 * The small plate mark next to a pair's name: shows the plate of the coin config it is given (main,
 * innovation, staging, event, warning, ETF, ...) and hides itself when the coin has none.
 * Tapping it explains the plate in a dialog (PlateMarkClickListener).
 */
public class MainPlateMarkView extends AppCompatTextView implements Observer<CoinConfig> {
    public LiveData<CoinConfig> liveCoinConfig;

    public MainPlateMarkView(Context context) {
        this(context, null);
    }

    public MainPlateMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /** Shows the plate of the config that source holds, following it while the view is attached. */
    public void setLiveCoinConfig(LiveData<CoinConfig> source) {
        if (liveCoinConfig != null) {
            liveCoinConfig.removeObserver(this);
        }
        liveCoinConfig = source;
        if (source != null && isAttachedToWindow()) {
            source.observeForever(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (liveCoinConfig != null) {
            liveCoinConfig.observeForever(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (liveCoinConfig != null) {
            liveCoinConfig.removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onChanged(CoinConfig config) {
        String label = config == null ? null : plateLabel(config);
        setText(label);
        setVisibility(label == null ? View.GONE : View.VISIBLE);
    }

    private String plateLabel(CoinConfig config) {
        Context context = getContext();
        if (CoinConfigKt.isETF(config)) return "Smart Token";
        if (CoinConfigKt.isMain(config)) return context.getString(R.string.title_main_plate);
        if (CoinConfigKt.isInnovation(config)) return context.getString(R.string.title_next_plate);
        if (CoinConfigKt.isStaging(config)) return context.getString(R.string.title_staging_plate);
        if (CoinConfigKt.isEvent(config)) return context.getString(R.string.title_event_plate);
        if (CoinConfigKt.isWarn(config)) return context.getString(R.string.title_warning_plate);
        if (CoinConfigKt.isMining(config)) return "Pow Coin";
        if (CoinConfigKt.isDeFi(config)) return "DeFi";
        return null;
    }

    /** A dialog with the plate's title and explanation and one button that closes it. */
    public Dialog createPromptDialog(String title, String message) {
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
