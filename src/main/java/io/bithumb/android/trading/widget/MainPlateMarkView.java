package io.bithumb.android.trading.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.trading.view.PlateMarkClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinConfigKt;
import io.bithumb.android.trading.R;

/**
 * Missing from the tree; written from its callers: shows the plate mark of a coin (main or
 * innovation board) from the LiveData given by setLiveCoinConfig; hidden while no plate is known.
 * A tap explains the coin's plate (the tree's PlateMarkClickListener, through createPromptDialog).
 */
public class MainPlateMarkView extends AppCompatTextView {
    public LiveData<CoinConfig> liveCoinConfig;

    private final Observer<CoinConfig> observer = this::showPlate;

    public MainPlateMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        setOnClickListener(new PlateMarkClickListener(this));
    }

    /** A dialog with the title, the message and an OK button. */
    public final Dialog createPromptDialog(String title, String message) {
        return new MaterialAlertDialogBuilder(getContext()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    public final void setLiveCoinConfig(LiveData<CoinConfig> liveData) {
        if (liveCoinConfig != null) {
            liveCoinConfig.removeObserver(observer);
        }
        liveCoinConfig = liveData;
        showPlate(liveData != null ? liveData.getValue() : null);
        if (liveData != null && isAttachedToWindow()) {
            liveData.observeForever(observer);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (liveCoinConfig != null) {
            liveCoinConfig.observeForever(observer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (liveCoinConfig != null) {
            liveCoinConfig.removeObserver(observer);
        }
    }

    private void showPlate(CoinConfig config) {
        int name = config == null ? 0 : CoinConfigKt.isMain(config) ? R.string.plate_name_main
                : CoinConfigKt.isInnovation(config) ? R.string.plate_name_gem : 0;
        setVisibility(name == 0 ? View.GONE : View.VISIBLE);
        if (name != 0) {
            setText(name);
        }
    }
}
