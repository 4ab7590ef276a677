/*
 * Click callback for the "more" slot of a ticker page. When invoked, it resolves a Startable from
 * the Koin root scope of the adapter's fragment and calls start(). It returns Unit, and it does
 * not read its argument or the stored list.
 */
package app.home.fragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.web.navigation.trading.Startable;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MoreItemClick extends Lambda implements Function1 {
    public final TickerPagerAdapter adapter;
    public final List item;

    public MoreItemClick(TickerPagerAdapter adapter, List item) {
        // Arity 1 matches the single argument that a throttled click passes in.
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        ((Startable) ComponentCallbackExtKt.getKoin(this.adapter.fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(Startable.class), null, null)).start();
        return Unit.INSTANCE;
    }
}
