/*
 * Loads, for a signed-in user, the coin types that can move between the LEVER and SPOT asset
 * types, and publishes the outcome into the inherited resultLiveData. bindResult posts a loading
 * PendingResult and subscribes to the repository request on the SchedulerPair's schedulers. It
 * then attaches an AssetsCancelAction to the pending state and registers the subscription with
 * addDisposable. AssetsSuccessConsumer posts the list and sets hasLoaded; AssetsErrorConsumer
 * posts the error. A signed-out user gets an empty Success without any request.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.NetworkAwareViewModel;
import app.account.remote.AssetsRepository;
import app.session.SessionManager;

import app.ui.resource.PendingResult;
import app.ui.resource.Success;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.model.AssetType;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsLoadViewModel extends NetworkAwareViewModel {

  public final AssetsRepository assetsDataSource;

  public final SchedulerPair appSchedulers;

  public final SessionManager userSessionManager;

  /**
   * Set to true only by AssetsSuccessConsumer. After that, bindResult sends no further request,
   * while a failed or cancelled load leaves it false so a later load can try again.
   */
  public boolean hasLoaded;

  public AssetsLoadViewModel(AssetsRepository assetsDataSource,
      SchedulerPair appSchedulers, SessionManager userSessionManager) {
    if (assetsDataSource == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
      throw null;
    }
    if (appSchedulers == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
      throw null;
    }
    if (userSessionManager == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
      throw null;
    }
    this.assetsDataSource = assetsDataSource;
    this.appSchedulers = appSchedulers;
    this.userSessionManager = userSessionManager;
  }

  @Override
  public void bindResult(MutableLiveData liveData) {
    // A null liveData never gets past this check, at the latest because of throw null.
    if (liveData == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
      throw null;
    }
    if (this.userSessionManager.isLoggedIn()) {
      if (!this.hasLoaded) {
        final Observable observable = BigDecimalUtils.applySchedulers(
            this.assetsDataSource.getAssetTransferCoinTypes(AssetType.LEVER.getValue(), AssetType.SPOT.getValue()),
            this.appSchedulers);
        // Loading state whose cancel action disposes this request
        final PendingResult pending = FormatUtils.postLoading(null, 1, liveData);
        final Disposable disposable =
            observable.subscribe(new AssetsSuccessConsumer<List<String>>(liveData, this),
                new AssetsErrorConsumer<Throwable>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // The cancel action needs the subscription, so it can only be built after subscribe
        // returns.
        pending.cancelAction = new AssetsCancelAction(disposable, liveData);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        addDisposable(disposable);
      }
    } else {
      // Signed out, the empty list is set with setValue rather than posted, so this branch expects
      // to run on the main thread, as LiveData.setValue requires.
      liveData.setValue(new Success<>(EmptyList.INSTANCE));
    }
  }

  /** The coins that can be transferred between spot and leverage (the spot form's transfer item). */
  public final androidx.lifecycle.LiveData<app.ui.resource.Resource<List<io.bithumb.android.model.remote.AssetTransferCoinType>>> getTransferCoins() {
    // Returns resultLiveData cast to the transfer-coin resource type; bindResult is what fills it.
    return (androidx.lifecycle.LiveData) resultLiveData;
  }

  /** Loads them (once per view model, while signed in). */
  public final void load() {
    // After a successful load, repeat calls send nothing. While signed out, every call sets a
    // fresh empty Success.
    bindResult(resultLiveData);
  }
}
