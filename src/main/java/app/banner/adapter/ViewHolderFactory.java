package app.banner.adapter;

/**
 * Factory for creating an implementation of {@link BannerAdapter} and act as its ViewHolder.
 */
public interface ViewHolderFactory<T, BH extends BannerAdapter<? super T>> {

  /**
   * This should return an implementation of {@link BannerAdapter} as itself ViewHolder.
   *
   * @return implementation instance of {@link BannerAdapter}
   */
  BH createHolder();
}
