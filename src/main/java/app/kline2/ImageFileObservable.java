/*
 * Turns one Glide download of url into an Observable that emits the resulting File, blocking
 * whichever thread subscribes until the download ends. The request's Future lives in a reference
 * cell shared with GlideCancelListener, so the cancellable can be installed before the request
 * exists.
 */
package app.kline2;

import java.io.File;
import java.util.concurrent.Future;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ImageFileObservable<T> implements io.reactivex.rxjava3.core.ObservableOnSubscribe<File> {
  public final SplashAdCache tickerLiveData;
  public final String url;

  // Downloads the image file through Glide; the pending request is cancelled on dispose and once finished.
  @Override
  public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<File> it) {
    // The cell starts empty, and the cancellable is set first, so a dispose that arrives during
    // the blocking get below can reach the Future.
    kotlin.jvm.internal.Ref.ObjectRef cancelListener = new kotlin.jvm.internal.Ref.ObjectRef<>();
    cancelListener.element = null;
    it.setCancellable(new GlideCancelListener(cancelListener));

    try {
      com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(tickerLiveData.context);
      com.bumptech.glide.RequestBuilder<File> builder = requestManager.downloadOnly().load(url);
      // Integer.MIN_VALUE for width and height is Glide's Target.SIZE_ORIGINAL value, which asks
      // for the file at its original size.
      com.bumptech.glide.request.FutureTarget<File> futureTarget = builder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
      cancelListener.element = futureTarget;
      // A failed, cancelled or interrupted download leaves get as an exception and goes to
      // onError.
      File file = (File) futureTarget.get();
      if (!it.isDisposed()) {
        it.onNext(file);
      }
    } catch (Exception error) {
      if (!it.isDisposed()) {
        it.onError(error);
      }
    } finally {
      Future future = (Future) cancelListener.element;
      if (future != null) {
        future.cancel(true);
      }
    }

    // After onError the emitter counts as disposed, so on failure this check skips onComplete.
    if (!it.isDisposed()) {
      it.onComplete();
    }
  }

  public ImageFileObservable(SplashAdCache tickerLiveData, String url) {
    this.tickerLiveData = tickerLiveData;
    this.url = url;
  }
}
