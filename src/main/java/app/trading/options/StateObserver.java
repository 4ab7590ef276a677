/*
 * Refreshes the fragment when a user session is present and calls onLoggedOut when the session
 * becomes null.
 */
package app.trading.options;

import androidx.lifecycle.Observer;

import app.user.model.UserSession;

public final class StateObserver<T> implements Observer<UserSession> {
   public final AbstractOptionsOrderFragment this$0;

   public StateObserver(AbstractOptionsOrderFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public final void onChanged(UserSession session) {
      if (session != null) {
         this.this$0.onRefresh();
      } else {
         AbstractOptionsOrderFragment fragment = this.this$0;
         fragment.onLoggedOut();
      }
   }
}
