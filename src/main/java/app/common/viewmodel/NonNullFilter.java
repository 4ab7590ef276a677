/*
 * Maps a UserSession to a Boolean that is true when the session is non-null.
 * ProfitLossUserViewModel passes the shared INSTANCE to mapLiveData to derive its ready flag from
 * the session LiveData.
 */
package app.common.viewmodel;

import app.user.model.UserSession;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NonNullFilter extends Lambda implements Function1 {

  public static final NonNullFilter INSTANCE = new NonNullFilter();

  public NonNullFilter() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // null casts without error and yields false; a value of any other type throws
    // ClassCastException.
    return ((UserSession) obj) != null;
  }
}
