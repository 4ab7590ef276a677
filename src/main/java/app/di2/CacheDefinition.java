/*
 * Builds the value for a dependency definition. invoke takes a scope and a parameter holder, gets
 * a Context from the scope, and constructs s0.d.a.a.a with that Context, false,
 * s0.d.a.a.c.ONE_HOUR and 2. The shared INSTANCE keeps no state, and each call constructs a new
 * object.
 */
package app.di2;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 依赖定义：从作用域取得 Context 并创建实例
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CacheDefinition extends Lambda implements Function2 {

    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        b1.b.c.o.a scope = (b1.b.c.o.a) receiver;
        b1.b.c.l.a ph = (b1.b.c.l.a) parameters;
        if (scope != null) {
            // The parameter holder is only null-checked and its contents are never read, but a
            // null one still ends in throw null.
            if (ph != null) {
                Context context = w0.b0.t.b.w0.m.o1.c.e(scope);
                if (context == null) {
                    Intrinsics.i("context");
                    throw null;
                }
                return new s0.d.a.a.a(context, false, s0.d.a.a.c.ONE_HOUR, 2);
            } else {
                Intrinsics.i("it");
                throw null;
            }
        } else {
            Intrinsics.i("$receiver");
            throw null;
        }
    }
}
