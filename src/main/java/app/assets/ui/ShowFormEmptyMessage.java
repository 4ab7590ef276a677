package app.assets.ui;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.a.a.e.h.a;

/**
 * Shared stateless lambda that, given a receiver, reports the form_is_not_empty string through it.
 */
public final class ShowFormEmptyMessage extends Lambda implements Function1<a, Unit> {
    public static final ShowFormEmptyMessage instance = new ShowFormEmptyMessage();

    public ShowFormEmptyMessage() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(a receiver) {
        a receiver2 = receiver;
        if (receiver2 != null) {
            receiver2.h().b(R.string.form_is_not_empty);
            return Unit.INSTANCE;
        }
        // A null receiver throws the Kotlin parameter-null exception and shows nothing.
        Intrinsics.throwParameterIsNullException("$receiver");
        throw null;
    }
}
