package app.push;

import android.content.SharedPreferences;

import app.AppBase;

import w0.x.c.j;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PreferencesFactory extends j implements w0.x.b.a<SharedPreferences> {
  public static final PreferencesFactory INSTANCE = new PreferencesFactory();
  
  public PreferencesFactory() {
    super(0);
  }
  
  @Override
  public SharedPreferences invoke() {
    return AppBase.Companion.context().getSharedPreferences("PushLanguageTagSetter", 0);
  }
}
