/*
 * RxJava success handler for sign-in: it wraps the emitted value in a Success resource for the
 * live data, then stores the captured e-mail under the "email" key in the view model's
 * SharedPreferences.
 */
package app.login.signin;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

// Publishes the result and remembers the e-mail address that signed in.
public final class EmailSaveConsumer<T> implements Consumer<T> {
    public final String email;
    public final MutableLiveData liveData;
    public final SignInViewModel viewModel;

    public EmailSaveConsumer(MutableLiveData mutableLiveData, SignInViewModel signInViewModel, String str) {
        this.liveData = mutableLiveData;
        this.viewModel = signInViewModel;
        this.email = str;
    }

    @Override
    public final void accept(T obj) {
        // Observers get the success value before the e-mail is written; apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        app.util.ViewUtils.setValue(this.liveData, new app.ui.resource.Success<>(obj));
        String str = this.email;
        SharedPreferences.Editor editor = ((SharedPreferences) this.viewModel.preferences.getValue()).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("email", str);
        editor.apply();
    }
}
