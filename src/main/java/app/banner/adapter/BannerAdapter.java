package app.banner.adapter;

import android.view.View;

/**
 * Adapter binding data to the banner's pages.
 */
public interface BannerAdapter<T> {

  /**
   * Bind the data to the page view.
   */
  void bind(View view, T data);

  /**
   * Number of items this adapter supplies.
   */
  int getItemCount();

  /**
   * Clicking callback.
   */
  void onItemClick(View view, int position, T data);
}
