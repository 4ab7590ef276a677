/*
 * Fixes LeverOrderViewModel to the sell side, so OrderType.SELL's value goes into each
 * getSymbolLeverAvailable request.
 */
package app.trade.lever.order;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;

import io.bithumb.android.model.OrderType;

public class SellLeverOrderViewModel extends LeverOrderViewModel {
    public SellLeverOrderViewModel(TransactionRepository transactionDataSource, SchedulerPair appSchedulers,
                                   SessionManager userSessionManager) {
        super(OrderType.SELL, transactionDataSource, appSchedulers, userSessionManager);
    }
}
