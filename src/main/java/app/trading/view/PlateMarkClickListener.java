/*
 * Shows an explanation dialog for the board a coin is listed on when the mark view is clicked. It
 * reads the current CoinConfig from the view's LiveData and tests it against a fixed chain of
 * category checks. It then asks the view to build a prompt dialog with the matching title and
 * message. Only the first matching category is used, and nothing is shown when there is no config
 * or no category matches.
 */
package app.trading.view;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinConfigKt;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.MainPlateMarkView;
import kotlin.jvm.internal.Intrinsics;

public final class PlateMarkClickListener implements View.OnClickListener {
    /**
     * The view whose coin config, context and dialog factory every click uses.
     */
    public final MainPlateMarkView markView;

    @Override
    public void onClick(View it) {
        // A missing LiveData and one with no value yet both give a null config, which shows no
        // dialog.
        LiveData<CoinConfig> liveData = this.markView.liveCoinConfig;
        CoinConfig coinConfig = liveData != null ? (CoinConfig) liveData.getValue() : null;
        Dialog dialog = null;
        if (coinConfig != null) {
            // The checks run in this order and stop at the first match, so a config that passes
            // several checks gets the earliest one; for example, ETF is chosen before main.
            if (CoinConfigKt.isETF(coinConfig)) {
                String message = this.markView.getContext().getString(R.string.message_etf_plate_desc);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.message_etf_plate_desc)");
                // The ETF title is a fixed literal rather than a string resource, so it reads the
                // same in every locale.
                dialog = this.markView.createPromptDialog("Smart Token", message);
            } else if (CoinConfigKt.isMain(coinConfig)) {
                String title = this.markView.getContext().getString(R.string.title_main_plate);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.title_main_plate)");
                String message2 = this.markView.getContext().getString(R.string.message_main_plate_desc);
                Intrinsics.checkNotNullExpressionValue(message2, "context.getString(R.stri\u2026.message_main_plate_desc)");
                dialog = this.markView.createPromptDialog(title, message2);
            } else if (CoinConfigKt.isInnovation(coinConfig)) {
                String title2 = this.markView.getContext().getString(R.string.title_next_plate);
                Intrinsics.checkNotNullExpressionValue(title2, "context.getString(R.string.title_next_plate)");
                String message3 = this.markView.getContext().getString(R.string.message_next_plate_desc);
                Intrinsics.checkNotNullExpressionValue(message3, "context.getString(R.stri\u2026.message_next_plate_desc)");
                dialog = this.markView.createPromptDialog(title2, message3);
            } else if (CoinConfigKt.isStaging(coinConfig)) {
                String title3 = this.markView.getContext().getString(R.string.title_staging_plate);
                Intrinsics.checkNotNullExpressionValue(title3, "context.getString(R.string.title_staging_plate)");
                String message4 = this.markView.getContext().getString(R.string.message_staging_plate_desc);
                Intrinsics.checkNotNullExpressionValue(message4, "context.getString(R.stri\u2026ssage_staging_plate_desc)");
                dialog = this.markView.createPromptDialog(title3, message4);
            } else {
                // These two strings are only the messages for the null checks on the event and
                // warning texts below; they are not dialog text.
                String message5 = "context.getString(R.stri\u2026message_event_plate_desc)";
                String str = "context.getString(R.stri\u2026ssage_event_warning_desc)";
                // Event, warning, mining and DeFi are tested only after the ETF, main, innovation
                // and staging checks have all failed.
                if (CoinConfigKt.isEvent(coinConfig)) {
                    String title4 = this.markView.getContext().getString(R.string.title_event_plate);
                    Intrinsics.checkNotNullExpressionValue(title4, "context.getString(R.string.title_event_plate)");
                    String message6 = this.markView.getContext().getString(R.string.message_event_plate_desc);
                    Intrinsics.checkNotNullExpressionValue(message6, message5);
                    dialog = this.markView.createPromptDialog(title4, message6);
                } else if (CoinConfigKt.isWarn(coinConfig)) {
                    String title5 = this.markView.getContext().getString(R.string.title_warning_plate);
                    Intrinsics.checkNotNullExpressionValue(title5, "context.getString(R.string.title_warning_plate)");
                    String message7 = this.markView.getContext().getString(R.string.message_event_warning_desc);
                    Intrinsics.checkNotNullExpressionValue(message7, str);
                    dialog = this.markView.createPromptDialog(title5, message7);
                } else if (CoinConfigKt.isMining(coinConfig)) {
                    // The mining and DeFi titles are fixed literals; only their messages come from
                    // resources.
                    String message8 = this.markView.getContext().getString(R.string.message_event_mining_desc);
                    Intrinsics.checkNotNullExpressionValue(message8, "context.getString(R.stri\u2026essage_event_mining_desc)");
                    dialog = this.markView.createPromptDialog("Pow Coin", message8);
                } else if (CoinConfigKt.isDeFi(coinConfig)) {
                    String message9 = this.markView.getContext().getString(R.string.message_difi_plate_desc);
                    Intrinsics.checkNotNullExpressionValue(message9, "context.getString(R.stri\u2026.message_difi_plate_desc)");
                    dialog = this.markView.createPromptDialog("DeFi", message9);
                }
            }
        }
        // dialog stays null when no check matched, so the click has no effect.
        if (dialog != null) {
            dialog.show();
        }
    }

    public PlateMarkClickListener(MainPlateMarkView view) {
        this.markView = view;
    }
}
