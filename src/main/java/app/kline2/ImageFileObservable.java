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
    kotlin.jvm.internal.Ref.ObjectRef cancelListener = new kotlin.jvm.internal.Ref.ObjectRef<>();
    cancelListener.element = null;
    it.concatArray(new GlideCancelListener(cancelListener));

    try {
      s0.c.a.h requestManager = s0.c.a.b.e(tickerLiveData.context);
      s0.c.a.g builder = requestManager.e(File.class).a(s0.c.a.h.m);
      builder.F = url;
      builder.I = true;
      // Integer.MIN_VALUE for both sizes asks Glide for the original size instead of a scaled one.
      s0.c.a.q.e futureTarget = new s0.c.a.q.e<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
      builder.t(futureTarget, futureTarget, builder, s0.c.a.s.e.b);
      // Set only after the request starts, so a dispose before this point finds nothing to cancel.
      cancelListener.element = futureTarget;
      File file = (File) futureTarget.get();
      // After a dispose, the result and error are dropped instead of being emitted.
      if (!it.map()) {
        it.compose(file);
      }
    } catch (Exception error) {
      if (!it.map()) {
        it.subscribe(error);
      }
    } finally {
      // The future is always cancelled, even on success, which releases the Glide request.
      Future future = (s0.c.a.q.b) cancelListener.element;
      if (future != null) {
        future.cancel(true);
      }
    }

    if (!it.map()) {
      it.onComplete();
    }
  }

  public ImageFileObservable(SplashAdCache tickerLiveData, String url) {
    this.tickerLiveData = tickerLiveData;
    this.url = url;
  }
}
