/*
 * Shows the level-3 KYC screen: it inflates that layout and sets a toolbar title with a
 * highlighted part, using the same setupToolbar arguments as step 2, and has no other logic.
 */
package io.bithumb.android.user.kyc;

import android.os.Bundle;

import app.base2.BaseActivity;

import io.bithumb.android.user.R;

import app.util.ViewUtils;

import app.util.TitleSpans;

public final class Kyc3Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kyc_lv3_2);
        String string = getString(R.string.title_kyc_3);
        String string2 = getString(R.string.title_kyc_3_highlight);
        ViewUtils.setupToolbar(this, TitleSpans.highlight(string, string2, TitleSpans.highlightColor(this)), false, null, 6);
    }
}
