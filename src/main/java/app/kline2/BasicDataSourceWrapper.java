/*
 * Holds one BasicRepository reference in a public final field that is set once by the constructor.
 */
package app.kline2;

import app.account.remote.BasicRepository;

public final class BasicDataSourceWrapper {
  public final BasicRepository basicDataSource;

  public BasicDataSourceWrapper(BasicRepository basicDataSource) {
    this.basicDataSource = basicDataSource;
  }
}
