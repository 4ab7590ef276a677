package app.kline2;

import app.account.remote.TransactionRepository;
import w0.x.c.Intrinsics;

/**
 * Holds a required TransactionRepository; constructing it with null throws at once.
 */
public final class TransactionDataHolder {
  public final TransactionRepository transactionDataSource;

  public TransactionDataHolder(TransactionRepository transactionDataSource) {
    if (transactionDataSource == null) {
      Intrinsics.i("transactionDataSource");
      throw null;
    }
    this.transactionDataSource = transactionDataSource;
  }
}
