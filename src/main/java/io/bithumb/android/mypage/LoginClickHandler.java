package io.bithumb.android.mypage;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.login.SignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of the my page's login button (shown while signed out): opens the sign-in screen.
 */
public final class LoginClickHandler implements Function1<View, Unit> {
    public final MyFragment fragment;

    public LoginClickHandler(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        fragment.startActivity(new Intent(fragment.requireContext(), SignInActivity.class));
        return Unit.INSTANCE;
    }
}
