/*
 * Runs the email-and-password sign-in screen and hands each network result from the injected
 * LoginViewModel to the views. onCreate wires the links, the form validation and two LiveData
 * observers, and restores the view model's fields from the saved Bundle. A submit goes through the
 * captcha and produces a ticket. If that ticket needs two-step verification, the verification
 * screen is started and onActivityResult completes the login. Otherwise login runs at once. On
 * success the activity forwards any pending intent it was started with and then finishes.
 * findCachedView memoises view lookups, and three lazies resolve the view model, the verification
 * navigator and the web starter on first use.
 */
package io.bithumb.android.login;

import app.util.ViewUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.netease.nis.captcha.Captcha;

import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.login.form.CaptchaLauncher;
import app.login.form.ChainSelectOwner;
import app.login.form.InvalidEmailLambda;
import app.login.form.InvalidPasswordHandler;
import app.login.signin.LoginViewModel;
import app.web.navigation.external.IntentLauncher;
import app.web.navigation.starter.WebActivityStarter;
import app.web.navigation.vcode.VCodeNavigator;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SmartHintInputEditText;
import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.LoginSecurityKey;
import io.bithumb.android.model.remote.TicketBean;
import io.bithumb.android.model.remote.VCodeType;

import java.util.HashMap;
import java.util.Objects;


import app.captcha.CaptchaCallback;
import app.util.BigDecimalUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignInActivity extends BaseActivity {
   /**
    * Static entry point that other screens use to open sign-in, optionally with an intent to
    * resume once login succeeds.
    */
   public static final SignInActivity.SignInNavigator Companion = new SignInActivity.SignInNavigator(null);
   /**
    * Created on the first findCachedView call and keyed by view id.
    */
   public HashMap viewCache;
   /**
    * Each lazy resolves its dependency through Koin on the first getValue and returns that same
    * instance on every later call.
    */
   public final Lazy signInViewModelLazy = kotlin.LazyKt.lazy(new LazySignInViewModelInjector(this, null, null));
   public final Lazy authServiceLazy = kotlin.LazyKt.lazy(new LazyAuthServiceInjector(this, null, null));
   public final Lazy loginIntentLazy = kotlin.LazyKt.lazy(new LazyLoginIntentInjector(this, null, null));

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // FLAG_SECURE: keeps the sign-in screen out of screenshots and the recents preview
      this.getWindow().setFlags(8192, 8192);
      // The layout must be inflated before any findCachedView call, or the lookups return null.
      this.setContentView(R.layout.activity_sign_in);
      ViewUtils.setupToolbar(this, this.getString(R.string.title_sign_in), false, null, 6);
      TextView actionView = (TextView)this.findCachedView(R.id.action_sign_up);
      Intrinsics.checkNotNullExpressionValue(actionView, "action_sign_up");
      ViewUtils.setOnThrottledClickListener(actionView, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            SignInActivity.this.startActivity(new Intent(SignInActivity.this, SignUpActivity.class));
            return Unit.INSTANCE;
         }
      });
      actionView = (TextView)this.findCachedView(R.id.tv_forget_password);
      Intrinsics.checkNotNullExpressionValue(actionView, "tv_forget_password");
      ViewUtils.setOnThrottledClickListener(actionView, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            SignInActivity.this.startActivity(new Intent(SignInActivity.this, ForgetPasswordActivity.class));
            return Unit.INSTANCE;
         }
      });
      // Validates email and password as the user types, and a submit on the sign-in button goes to
      // the captcha step.
      com.afollestad.vvalidator.VvalidatorKt.form(this, new ChainSelectOwner(this) {
         @Override
         public Unit invoke(com.afollestad.vvalidator.form.Form builder) {
            builder.useRealTimeValidation(0, true);
            builder.inputLayout(R.id.text_input_email, null, false, new InvalidEmailLambda(this));
            builder.inputLayout(R.id.text_input_password, null, false, new InvalidPasswordHandler(this));
            builder.submitWith(R.id.btn_sign_in, new CaptchaLauncher(this));
            return Unit.INSTANCE;
         }
      });
      // The restore steps below read the same Bundle keys that onSaveInstanceState writes. On a
      // first launch the Bundle is null, so each field is set to null.
      LoginViewModel viewModel = this.getSignInViewModel();
      Objects.requireNonNull(viewModel);
      String value;
      if (savedInstanceState != null) {
         value = savedInstanceState.getString("SignInViewModel.email");
      } else {
         value = null;
      }

      viewModel.email = value;
      if (savedInstanceState != null) {
         value = savedInstanceState.getString("SignInViewModel.password256");
      } else {
         value = null;
      }

      viewModel.password256 = value;
      TicketBean ticket;
      if (savedInstanceState != null) {
         ticket = (TicketBean)savedInstanceState.getParcelable("SignInViewModel.TicketBean");
      } else {
         ticket = null;
      }

      viewModel.savedTicket = ticket;
      LoginSecurityKey securityKey;
      if (savedInstanceState != null) {
         securityKey = (LoginSecurityKey)savedInstanceState.getParcelable("SignInViewModel.loginSecurityKey");
      } else {
         securityKey = null;
      }

      viewModel.loginSecurityKey = securityKey;
      value = ((SharedPreferences)this.getSignInViewModel().preferences.getValue()).getString("email", null);
      if (value != null) {
         ((SmartHintInputEditText)this.findCachedView(R.id.et_email)).setText(value);
         ((SmartHintInputEditText)this.findCachedView(R.id.et_email)).setSelection(value.length());
      }

      // Ticket stage: loading locks both inputs and shows progress on the button, and an error
      // unlocks them through showLoginError.
      this.getSignInViewModel().ticketResult.observe(this, new BaseObserver() {
         @Override
         public void onError(Throwable throwable) {
            super.onError(throwable);
            SignInActivity.this.showLoginError(throwable);
         }

         @Override
         public void onLoading(Function0 cancel) {
            TextInputLayout inputLayout = (TextInputLayout)SignInActivity.this.findCachedView(R.id.text_input_email);
            Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_email");
            inputLayout.setEnabled(false);
            inputLayout = (TextInputLayout)SignInActivity.this.findCachedView(R.id.text_input_password);
            Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_password");
            inputLayout.setEnabled(false);
            ((ProgressButtonLayout)SignInActivity.this.findCachedView(R.id.pbtn_sign_in)).showProgress();
         }

         @Override
         public void onSuccess(Object result) {
            TicketBean value = (TicketBean)result;
            if (value.isNeedTwoStepVerification()) {
               VCodeNavigator navigator = SignInActivity.this.getAuthService();
               SignInActivity activity = SignInActivity.this;
               SmartHintInputEditText emailInput = (SmartHintInputEditText)activity.findCachedView(R.id.et_email);
               Intrinsics.checkNotNullExpressionValue(emailInput, "et_email");
               String email = String.valueOf(emailInput.getText());
               Intent intent = navigator.buildVCodeIntent(activity, email, value.isBindGoogle(), value.isBindPhone(), VCodeType.LOGIN_PHONE_VERIFICATION, value.getPhoneNumber());
               // The request code here must match the one checked in onActivityResult, or the
               // verification result is ignored.
               activity.startActivityForResult(intent, 11111);
            } else {
               // No second factor is needed, so login runs with no verification type or code.
               SignInActivity.this.getSignInViewModel().login(null, null, null);
            }

         }
      });
      // Final login stage: on success the inputs are unlocked, the button shows the success text,
      // and the activity closes.
      this.getSignInViewModel().loginResult.observe(this, new BaseObserver() {
         @Override
         public void onError(Throwable throwable) {
            super.onError(throwable);
            SignInActivity.this.showLoginError(throwable);
         }

         @Override
         public void onSuccess(Object value) {
            TextInputLayout inputLayout = (TextInputLayout)SignInActivity.this.findCachedView(R.id.text_input_email);
            Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_email");
            inputLayout.setEnabled(true);
            inputLayout = (TextInputLayout)SignInActivity.this.findCachedView(R.id.text_input_password);
            Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_password");
            inputLayout.setEnabled(true);
            ((ProgressButtonLayout)SignInActivity.this.findCachedView(R.id.pbtn_sign_in)).showSuccess(SignInActivity.this.getString(R.string.toast_login_success));
            // The "pending_intent" extra is set only by SignInNavigator.launch, so sign-ups
            // started any other way just finish.
            Intent pendingIntent = (Intent)SignInActivity.this.getIntent().getParcelableExtra("pending_intent");
            if (pendingIntent != null) {
               SignInActivity.this.startActivity(pendingIntent);
            }

            SignInActivity.this.finish();
         }
      });
      // Opens the web-based login page for the current app locale.
      LinearLayout authLoginAction = (LinearLayout)this.findCachedView(R.id.ll_action_auth_login);
      Intrinsics.checkNotNullExpressionValue(authLoginAction, "ll_action_auth_login");
      ViewUtils.setOnThrottledClickListener(authLoginAction, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            String language = BigDecimalUtils.languageCode(BigDecimalUtils.appLocale(SignInActivity.this));
            String propertyKey = "BKENLogin";
            // ko-kr uses the Korean login page, every other language the English one
            switch(language.hashCode()) {
            case 102170224:
               if (language.equals("ko-kr")) {
                  propertyKey = "BKKOLogin";
               }
            default:
               String url = (String)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(SignInActivity.this).getProperty(propertyKey);
               // If the Koin property is missing, the tap does nothing.
               if (url != null) {
                  Intent intent = ((WebActivityStarter)SignInActivity.this.loginIntentLazy.getValue()).buildWebIntent(SignInActivity.this, url, null, false, true, null, false);
                  SignInActivity.this.startActivity(intent);
               }

            }
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void onDestroy() {
      // Clears the password field before the view is torn down.
      SmartHintInputEditText passwordInput = (SmartHintInputEditText)this.findCachedView(R.id.et_password);
      Intrinsics.checkNotNullExpressionValue(passwordInput, "et_password");
      passwordInput.setText((CharSequence)null);
      super.onDestroy();
      // Resets the shared captcha flag and destroys the Captcha singleton, so the next screen
      // starts with a fresh captcha.
      CaptchaCallback.showing = false;
      Captcha.getInstance().destroy();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      LoginViewModel viewModel = this.getSignInViewModel();
      // Keys here must stay in step with the reads in onCreate, or state is lost across
      // recreation.
      outState.putString("SignInViewModel.email", viewModel.email);
      outState.putString("SignInViewModel.password256", viewModel.password256);
      outState.putParcelable("SignInViewModel.TicketBean", viewModel.getTicket());
      outState.putParcelable("SignInViewModel.loginSecurityKey", viewModel.loginSecurityKey);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      String code;
      // 11111: result of the two-step verification screen
      if (requestCode == '\u2b67') {
         // A missing result Intent, for example when the user backs out, leaves code null and is
         // treated as a cancel.
         if (data != null) {
            VCodeNavigator navigator = this.getAuthService();
            code = navigator.parseVCode(data);
         } else {
            code = null;
         }

         // On cancel the screen is returned to its idle state: the toast is shown, both inputs are
         // unlocked, and the button is reset rather than shown as an error.
         if (code == null) {
            ViewUtils.showToast(this, R.string.cancelled);
            TextInputLayout inputLayout = (TextInputLayout)this.findCachedView(R.id.text_input_email);
            Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_email");
            inputLayout.setEnabled(true);
            inputLayout = (TextInputLayout)this.findCachedView(R.id.text_input_password);
            Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_password");
            inputLayout.setEnabled(true);
            ((ProgressButtonLayout)this.findCachedView(R.id.pbtn_sign_in)).reset();
         } else {
            LoginViewModel viewModel = this.getSignInViewModel();
            VerificationType type;
            // The navigator decides from the result code whether the code came from the Google
            // authenticator; any other result counts as phone verification.
            if (this.getAuthService().isSupported(resultCode)) {
               type = VerificationType.GOOGLE;
            } else {
               type = VerificationType.PHONE;
            }

            viewModel.login(type, code, code);
         }
      }

   }

   /**
    * Returns the view for id, looking it up once and caching it. A null result is cached too, but
    * get still returns null, so findViewById is simply called again on the next request.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Resolves the navigator lazily on first use; it is used both to start verification and to
    * parse its result.
    */
   public final VCodeNavigator getAuthService() {
      return (VCodeNavigator)this.authServiceLazy.getValue();
   }

   /**
    * Every access goes through the lazy, so each caller shares one LoginViewModel scoped to this
    * activity.
    */
   public final LoginViewModel getSignInViewModel() {
      return (LoginViewModel)this.signInViewModelLazy.getValue();
   }

   /**
    * Shared failure path for both stages: it unlocks both inputs and lets the button show the
    * error.
    */
   public final void showLoginError(Throwable th) {
      TextInputLayout inputLayout = (TextInputLayout)this.findCachedView(R.id.text_input_email);
      Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_email");
      inputLayout.setEnabled(true);
      inputLayout = (TextInputLayout)this.findCachedView(R.id.text_input_password);
      Intrinsics.checkNotNullExpressionValue(inputLayout, "text_input_password");
      inputLayout.setEnabled(true);
      ((ProgressButtonLayout)this.findCachedView(R.id.pbtn_sign_in)).showError(th);
   }

   public static final class SignInNavigator implements IntentLauncher {
      /**
       * The marker argument is unused; callers pass null.
       */
      public SignInNavigator(DefaultConstructorMarker marker) {
      }

      @Override
      public void launch(Context context, Intent pendingIntent) {
         // If pendingIntent is null, no extra is added, and the activity simply finishes after
         // login.
         Intent intent = new Intent(context, SignInActivity.class);
         if (pendingIntent != null) {
            intent.putExtra("pending_intent", pendingIntent);
         }

         context.startActivity(intent);
      }
   }
}
