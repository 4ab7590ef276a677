/*
 * Singleton Function1 that returns its string argument unchanged and throws through the Kotlin
 * null check on null. StringListJoiner passes it as the per-element transform.
 */
package app.kline2;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StringIdentity extends Lambda<String> implements Function1<String, String> {
  public static final StringIdentity INSTANCE = new StringIdentity();

  @Override
  public String invoke(String it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    return it;
  }

  public StringIdentity() {
    super(1);
  }
}
