package com.shared.util.outline;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.PendingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small steps that several C2C screens share: posting a request's pending state, reading an
 * input's text, building a label's text.
 */
public final class Outlines {
    private Outlines() {
    }

    /** Posts a pending state (cancelled through cancelAction, set by the caller) into target. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static PendingResult pendingFor(Function0<Unit> cancelAction, int mask, MutableLiveData target) {
        PendingResult pending = new PendingResult(cancelAction, mask);
        target.setValue(pending);
        return pending;
    }

    @SuppressWarnings("rawtypes")
    public static PendingResult pendingForResult(Function0<Unit> cancelAction, int mask, MutableLiveData target) {
        return pendingFor(cancelAction, mask, target);
    }

    /** The input's text ("" when it has none); name is the view's name for the null check. */
    public static String textOf(EditText input, String name) {
        Intrinsics.checkNotNullExpressionValue(input, name);
        return String.valueOf(input.getText());
    }

    /** A builder for the label's text; name is the view's name for the null check. */
    public static StringBuilder checkedBuilder(TextView label, String name) {
        Intrinsics.checkNotNullExpressionValue(label, name);
        return new StringBuilder();
    }

    /** Appends last and shows the whole text in label. */
    public static void appendAndSetText(StringBuilder builder, String last, TextView label) {
        builder.append(last);
        label.setText(builder.toString());
    }
}
