/*
 * Fixes LeverOrderViewModel to the buy side, so OrderType.BUY's value goes into each
 * getSymbolLeverAvailable request.
 */
package app.trade.lever.order;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;

import io.bithumb.android.model.OrderType;

public final class BuyLeverOrderViewModel extends LeverOrderViewModel {
    public BuyLeverOrderViewModel(TransactionRepository transactionDataSource, SchedulerPair appSchedulers,
                                  SessionManager userSessionManager) {
        super(OrderType.BUY, transactionDataSource, appSchedulers, userSessionManager);
    }
}
