/*
 * Success callback for AssetsLoadViewModel's request. It posts the received coin list into the
 * LiveData through FormatUtils.postDataValue, then sets the view model's hasLoaded, which stops
 * later bindResult calls from requesting again.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class AssetsSuccessConsumer<T> implements Consumer<T> {
  public final MutableLiveData data;
  public final AssetsLoadViewModel viewModel;

  public AssetsSuccessConsumer(MutableLiveData data, AssetsLoadViewModel viewModel) {
    this.data = data;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(T obj) {
    FormatUtils.postDataValue(obj, this.data);
    List<String> value = (List<String>) obj;
    this.viewModel.hasLoaded = true;
  }
}
