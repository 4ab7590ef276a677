/*
 * Wraps one TransactionRepository in a final field. Construction throws through the Kotlin null
 * check when the repository is null, so the field is never null.
 */
package app.kline2;

import app.account.remote.TransactionRepository;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDataHolder {
  public final TransactionRepository transactionDataSource;

  public TransactionDataHolder(TransactionRepository transactionDataSource) {
    if (transactionDataSource == null) {
      Intrinsics.checkNotNullParameter(null, "transactionDataSource");
      throw null;
    }
    this.transactionDataSource = transactionDataSource;
  }
}
