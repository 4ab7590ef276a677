package app.c2c.order.list;

/**
 * Parameters for the list view model on this tab: Boolean.FALSE with "5".
 */
public final class OpenOrdersTabFilter extends w0.x.c.j implements w0.x.b.a<b1.b.c.l.a> {
    public static final OpenOrdersTabFilter INSTANCE = new OpenOrdersTabFilter();

    public OpenOrdersTabFilter() {
        super(0);
    }

    // parameters handed to the list view model
    @Override
    public b1.b.c.l.a invoke() {
        return w0.b0.t.b.w0.m.o1.c.x0(Boolean.FALSE, "5");
    }
}
