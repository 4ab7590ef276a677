/*
 * Toggles whether point values on the point screen are masked when the eye icon is clicked. The
 * icon's selected state is read as the hidden mode. Each click flips that mode, stores it under
 * the preference key isHideBTValue, copies it into the activity's hideBtValue flag (which
 * BtInfoObserver also reads), and redraws the values.
 */
package app.pointcard.ui;

import android.view.View;
import android.widget.ImageView;

import app.session.SessionManager;

import io.bithumb.android.model.remote.BtInfo;
import io.bithumb.android.user.R;
import io.bithumb.android.user.pointcard.MyBtActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 眼睛
 */
public final class BtEyeToggleHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final MyBtActivity activity;

    public BtEyeToggleHandler(MyBtActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View it) {
        ImageView ivEye = (ImageView) activity.findCachedView(R.id.iv_eye);
        Intrinsics.checkNotNullExpressionValue(ivEye, "iv_eye");
        // A selected icon means values are hidden now, so this branch reveals them; the preference
        // and flag are written before the redraw.
        if (ivEye.isSelected()) {
            ((SessionManager) activity.settingsLazy.getValue()).localStore.preferences.putBoolean("isHideBTValue", false);
            activity.hideBtValue = false;
            ImageView ivEye1 = (ImageView) activity.findCachedView(R.id.iv_eye);
            Intrinsics.checkNotNullExpressionValue(ivEye1, "iv_eye");
            ivEye1.setSelected(false);
            BtInfo btInfo = activity.btInfo;
            // btInfo stays null until a result is stored, so a reveal before that shows empty
            // placeholders instead of real values.
            if (btInfo != null) {
                activity.showBtInfo(btInfo);
            } else {
                activity.showEmptyValues();
            }
        } else {
            ((SessionManager) activity.settingsLazy.getValue()).localStore.preferences.putBoolean("isHideBTValue", true);
            activity.hideBtValue = true;
            activity.showHiddenValues();
        }
        return Unit.INSTANCE;
    }
}
