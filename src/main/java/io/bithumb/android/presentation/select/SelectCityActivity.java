/*
 * An activity with no members of its own; all of its behaviour comes from BaseActivity.
 */
package io.bithumb.android.presentation.select;

import app.base2.BaseActivity;

public final class SelectCityActivity extends BaseActivity {
}
