package app.account.remote;

import io.bithumb.android.model.option.OptionsProfitLoss;

import java.util.List;

public final class FirstProfitLossMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final FirstProfitLossMapper INSTANCE = new FirstProfitLossMapper<>();

    @Override
    public Object apply(Object it) {
        // Returns the first OptionsProfitLoss of the list.
        return (OptionsProfitLoss) w0.t.g.s((List) it);
    }
}
