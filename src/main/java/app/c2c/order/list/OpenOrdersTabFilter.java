/*
 * Supplies the fixed constructor parameters for the open-orders C2COrderListPager, as one shared
 * instance handed to Koin's viewModel.
 */
package app.c2c.order.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class OpenOrdersTabFilter extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    public static final OpenOrdersTabFilter INSTANCE = new OpenOrdersTabFilter();

    public OpenOrdersTabFilter() {
        super(0);
    }

    // parameters handed to the list view model
    @Override
    public DefinitionParameters invoke() {
        // Parameters are positional: FALSE, then the string "5"; ClosedOrdersTabFilter passes "4"
        // in the same slot.
        return DefinitionParametersKt.parametersOf(Boolean.FALSE, "5");
    }
}
