/*
 * Click handler for the options history entry point. It gets the ActionGate held by the fragment's
 * confirmDialog and asks it to run an OpenOptionsHistoryAction only when the user is logged in,
 * passing false as the gate's boolean argument.
 */
package app.trading.options;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.ActionGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionsHistoryClickAction extends Lambda implements Function1 {
    public final OptionsTradingFragment fragment;

    public OptionsHistoryClickAction(OptionsTradingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        this.invoke((View)view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // getValue returns the gate as Object, hence the cast.
        ActionGate actionGate = (ActionGate)fragment.confirmDialog.getValue();
        Context context = fragment.requireContext();
        actionGate.runIfLoggedIn(context, false, new OpenOptionsHistoryAction(this));
    }
}
