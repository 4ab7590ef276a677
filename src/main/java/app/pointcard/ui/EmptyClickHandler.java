/*
 * Click callback that does nothing and returns Unit, for places that need a View handler but no
 * action. instance and INSTANCE refer to the same shared object, so no new one is needed.
 */
package app.pointcard.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 空点击
 */
public final class EmptyClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public static final EmptyClickHandler instance = new EmptyClickHandler();
    public static final EmptyClickHandler INSTANCE = instance;

    public EmptyClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(View it) {
        return Unit.INSTANCE;
    }
}
