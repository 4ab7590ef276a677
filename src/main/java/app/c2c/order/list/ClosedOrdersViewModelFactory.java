/*
 * Supplies a C2COrderListPager for a LifecycleOwner. invoke passes the stored owner, the pager
 * class, the qualifier and the parameters to a static helper, then casts the result to the pager
 * type.
 */
package app.c2c.order.list;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2COrderListPager;

public final class ClosedOrdersViewModelFactory extends w0.x.c.j implements w0.x.b.a<C2COrderListPager> {
    public final LifecycleOwner $this_viewModel;
    public final b1.b.c.m.a $qualifier;
    public final w0.x.b.a $parameters;

    public ClosedOrdersViewModelFactory(final LifecycleOwner $receiver, final b1.b.c.m.a qualifier, final w0.x.b.a $parameters) {
        super(0);
        this.$this_viewModel = $receiver;
        // The qualifier argument is discarded and the field set to null; the parameters are kept
        // and forwarded on every invoke.
        this.$qualifier = null;
        this.$parameters = $parameters;
    }

    @Override
    public C2COrderListPager invoke() {
        final LifecycleOwner lifecycleOwner = this.$this_viewModel;
        final b1.b.c.m.a qualifier = this.$qualifier;
        final w0.x.b.a $parameters = this.$parameters;
        return (C2COrderListPager) w0.b0.t.b.w0.m.o1.c.Y(lifecycleOwner, w0.x.c.w.a(C2COrderListPager.class), qualifier, $parameters);
    }
}
