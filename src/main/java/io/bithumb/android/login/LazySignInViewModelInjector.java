package io.bithumb.android.login;

import androidx.lifecycle.LifecycleOwner;

import app.login.signin.LoginViewModel;

import b1.b.c.m.Qualifier;

import w0.Metadata;
import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(
   d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
   d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"},
   mv = {1, 4, 0}
)
public final class LazySignInViewModelInjector extends Lambda implements Function0<LoginViewModel> {
   public final LifecycleOwner owner;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public LoginViewModel invoke() {
      LifecycleOwner owner = this.owner;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return (LoginViewModel)c.Y(owner, Reflection.a(LoginViewModel.class), qualifier, parameters);
   }

   public LazySignInViewModelInjector(LifecycleOwner receiver, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = receiver;
      this.qualifier = null;
      this.parameters = null;
   }
}
