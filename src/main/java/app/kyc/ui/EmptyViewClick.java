package app.kyc.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The company result screen's "apply for company KYC again": opens the company KYC's first step,
 * the basic information form (the result screen hands over nothing; the steps share the request
 * in {@code KycCompanyRequestHolder}).
 */
public final class EmptyViewClick implements Function1<View, Unit> {
    public static final EmptyViewClick instance = new EmptyViewClick();

    @Override
    public Unit invoke(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, KycCompanyBasicInfo.class));
        return Unit.INSTANCE;
    }
}
