package app.ui.binding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\u0000\b\n\u0002\u0010\u0000\n\u0002\b\u0004\u0010\u0004\u001a\u00028\u0000\"\b\b\u0000\u0010\u0001*\u00020\u0000H\n¢\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"", "T", "invoke", "()Ljava/lang/Object;", "<anonymous>"}, mv = {1, 4, 0})
public final class BindArgumentWithDefault extends Lambda implements Function0 {
    public final Fragment fragment;
    public final String key;
    public final Object defaultValue;

    public BindArgumentWithDefault(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object obj = arguments != null ? arguments.get(this.key) : null;
        if (!(obj instanceof Object)) {
            obj = null;
        }
        return obj == null ? this.defaultValue : obj;
    }
}
