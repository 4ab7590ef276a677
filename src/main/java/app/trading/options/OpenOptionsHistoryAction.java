/*
 * Deferred action that opens the options history screen for the fragment's current symbol. The
 * symbol is read when the action runs, not when it is built. It starts OptionsHistoryActivity with
 * the symbol in the "optionName" extra.
 */
package app.trading.options;

import android.content.Context;
import android.content.Intent;

import io.bithumb.android.trading.options.OptionsHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenOptionsHistoryAction extends Lambda implements Function0 {
    public final OptionsHistoryClickAction $onClickAction;

    public OpenOptionsHistoryAction(OptionsHistoryClickAction onClickAction) {
        super(0);
        this.$onClickAction = onClickAction;
    }

    @Override
    public Object invoke() {
        String optionName = $onClickAction.fragment.getSymbol();
        // With no symbol selected, nothing is started, and the action still returns Unit to
        // whoever ran it.
        if (optionName != null) {
            Context context = $onClickAction.fragment.requireContext();
            Intent intent = (new Intent(context, OptionsHistoryActivity.class)).putExtra("optionName", optionName);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
