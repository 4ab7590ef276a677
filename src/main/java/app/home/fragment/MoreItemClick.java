package app.home.fragment;

import app.web.navigation.trading.Startable;

import java.util.List;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MoreItemClick extends Lambda implements Function1 {
    public final TickerPagerAdapter adapter;
    public final List item;

    public MoreItemClick(TickerPagerAdapter adapter, List item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        ((Startable) w0.b0.t.b.w0.m.o1.c.T(this.adapter.fragment).c.b(Reflection.a(Startable.class), null, null)).start();
        return Unit.INSTANCE;
    }
}
