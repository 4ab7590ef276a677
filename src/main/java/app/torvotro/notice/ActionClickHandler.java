/*
 * Click callback, typed as a one-argument Kotlin function, that ignores which view was clicked and
 * asks the held trade fragment to open its delegate-type popup each time it runs.
 */
package app.torvotro.notice;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ TradeFragment fragment;

    public ActionClickHandler(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override
    public Unit invoke(View view) {
        View it = view;
        this.fragment.showDelegateTypePopup();
        return Unit.INSTANCE;
    }
}
