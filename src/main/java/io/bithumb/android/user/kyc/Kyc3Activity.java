package io.bithumb.android.user.kyc;

import android.os.Bundle;

import app.base2.BaseActivity;

import io.bithumb.android.user.R;

import p0.w.v;

import s0.i.a.c.k.a0;

/**
 * Static page. It only sets its layout and a two-part title, the same way step 2 does.
 */
public final class Kyc3Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kyc_lv3_2);
        String string = getString(R.string.title_kyc_3);
        String string2 = getString(R.string.title_kyc_3_highlight);
        v.E0(this, a0.C2(string, string2, v.n0(this)), false, null, 6);
    }
}
