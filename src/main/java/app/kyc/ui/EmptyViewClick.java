package app.kyc.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click that does nothing (the company result screen's "apply again": the company forms are not reached from it). */
public final class EmptyViewClick implements Function1<View, Unit> {
    public static final EmptyViewClick instance = new EmptyViewClick();

    @Override
    public Unit invoke(View view) {
        return Unit.INSTANCE;
    }
}
