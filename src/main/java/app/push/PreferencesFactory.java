/*
 * Supplies the "PushLanguageTagSetter" SharedPreferences for PushLanguageTagger's lazy
 * prefs$delegate, which holds the last successfully added language tag.
 */
package app.push;

import android.content.SharedPreferences;

import io.bithumb.android.AppContext;

import kotlin.jvm.internal.Lambda;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PreferencesFactory extends Lambda<SharedPreferences> implements kotlin.jvm.functions.Function0<SharedPreferences> {
  public static final PreferencesFactory INSTANCE = new PreferencesFactory();
  
  public PreferencesFactory() {
    super(0);
  }
  
  @Override
  public SharedPreferences invoke() {
    // Mode 0 is Context.MODE_PRIVATE.
    return AppContext.context().getSharedPreferences("PushLanguageTagSetter", 0);
  }
}
