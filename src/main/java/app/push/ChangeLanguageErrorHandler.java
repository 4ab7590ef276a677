/*
 * Error callback for the language sync subscription in syncLanguage: logs the throwable under
 * "requestChangeLanguage" and returns Unit, so a failed request is only logged.
 */
package app.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChangeLanguageErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public static final ChangeLanguageErrorHandler INSTANCE = new ChangeLanguageErrorHandler();
  
  public ChangeLanguageErrorHandler() {
    // Arity 1 matches Function1.
    super(1);
  }
  
  @Override
  public Unit invoke(Throwable throwable) {
    com.orhanobut.logger.Logger.e(throwable, "requestChangeLanguage");
    return Unit.INSTANCE;
  }
}
