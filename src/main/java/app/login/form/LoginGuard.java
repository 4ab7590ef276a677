package app.login.form;

import android.content.Context;

import io.bithumb.android.login.R;

import app.web.navigation.external.ActionGate;
import app.web.navigation.external.IntentLauncher;
import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;



import app.util.ViewUtils;
/**
 * Gate for actions that need a signed-in user. It returns true only when the session manager
 * reports a login.
 */
public final class LoginGuard implements ActionGate {
  public final SessionManager userSessionManager;
  public final IntentLauncher signInActivityStarter;

  @Override
  public boolean runIfLoggedIn(Context context, boolean needPopup, Function0<Unit> onLoggedIn) {
    if (this.userSessionManager.isLoggedIn()) {
      // The callback runs only on the logged-in branch.
      onLoggedIn.invoke();
      return true;
    } else {
      if (needPopup) {
        String message = context.getString(R.string.please_log_in_first);
        ViewUtils.showMessage(context, message);
      }

      // When there is no session, the optional message is shown, the sign-in screen is started
      // and the callback is never invoked.
      this.signInActivityStarter.launch(context, null);
      return false;
    }
  }

  public LoginGuard(SessionManager userSessionManager, IntentLauncher signInActivityStarter) {
    this.userSessionManager = userSessionManager;
    this.signInActivityStarter = signInActivityStarter;
  }
}
