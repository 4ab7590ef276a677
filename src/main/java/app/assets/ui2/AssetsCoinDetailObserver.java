/*
 * Reacts to a coin-configuration request for the coin shown by AssetsCoinDetailOldActivity and
 * styles its deposit and withdraw actions to match. onSuccess finds the first returned entry whose
 * coin type equals the activity's current coin type. For each action it then either enables it
 * (full text opacity, clickable, plain icon) or disables it (icon alpha 50, text colour at 0.5f,
 * not clickable). When no entry matches, both actions get the disabled styling. onError only hands
 * a non-null throwable to BaseObserver, and onStart does nothing.
 */
package app.assets.ui2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseObserver;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import p0.w.v;

public final class AssetsCoinDetailObserver extends BaseObserver {
    /**
     * Activity whose coin type selects the config entry and whose cached deposit and withdraw
     * views are restyled by onSuccess.
     */
    public final AssetsCoinDetailOldActivity activity;

    public AssetsCoinDetailObserver(AssetsCoinDetailOldActivity assetsCoinDetailOldActivity) {
        this.activity = assetsCoinDetailOldActivity;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable is rejected before the base handler runs, so super.onError only
        // receives a real error.
        if (th == null) {
            Intrinsics.i("throwable");
            throw null;
        }
        super.onError(th);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a list of AssetCoinConfig; any other type fails at this cast, and a
        // null list fails at the iterator call.
        List<AssetCoinConfig> list = (List) obj;
        AssetsCoinDetailOldActivity assetsCoinDetailOldActivity = this.activity;
        Iterator<AssetCoinConfig> it2 = list.iterator();
        // Linear search that reuses obj to hold the match. It stops on the first config whose coin
        // type equals the activity's, and areEqual also counts two nulls as equal. If the list
        // runs out first, obj is set to null. For coin types A, B, B and activity coin B, the
        // second element is chosen and the third is never examined.
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            String coinType = ((AssetCoinConfig) obj).getCoinType();
            AssetsCoinDetailOldActivity assetsCoinDetailOldActivity2 = this.activity;
            if (Intrinsics.areEqual(coinType, assetsCoinDetailOldActivity2.getCoinType())) {
                break;
            }
        }
        AssetCoinConfig assetCoinConfig = (AssetCoinConfig) obj;
        // Only a status of exactly 0 disables an action; any other value, negative ones included,
        // takes the enabled branch.
        if (assetCoinConfig != null) {
            // Dim and disable each action whose status is 0
            if (assetCoinConfig.getDepositeStatus() == 0) {
                // Each branch loads the drawable and mutates it so that setting its alpha does not
                // change the state shared by other drawables from the same resource.
                Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_assets_deposit, null);
                if (drawable != null) {
                    Drawable mutate = drawable.mutate();
                    Intrinsics.c(mutate, "ResourcesCompat.getDrawa…             )!!.mutate()");
                    // setCompoundDrawables, unlike its WithBounds variant, draws with whatever
                    // bounds the drawable already has, so they are set here to the minimum width
                    // and height.
                    mutate.setBounds(0, 0, mutate.getMinimumWidth(), mutate.getMinimumHeight());
                    // Alpha 50 on the 0 to 255 scale leaves the icon about 20 percent opaque.
                    mutate.setAlpha(50);
                    TextView textView = (TextView) this.activity.findCachedView(R.id.tv_deposit);
                    int b = ContextCompat.getColor(this.activity, R.color.color_assets_action);
                    textView.setTextColor(v.b(b, 0.5f));
                    TextView textView2 = (TextView) this.activity.findCachedView(R.id.tv_deposit);
                    Intrinsics.c(textView2, "tv_deposit");
                    textView2.setClickable(false);
                    ((TextView) this.activity.findCachedView(R.id.tv_deposit)).setCompoundDrawables(null, mutate, null, null);
                } else {
                    // With no drawable there is no fallback; the method throws before any deposit
                    // view is touched.
                    Intrinsics.h();
                    throw null;
                }
            } else {
                // The enabled path repeats the disabled one but keeps the icon's alpha, passes
                // 1.0f with the action colour and makes the view clickable. This explicitly
                // restores a view that an earlier result had dimmed.
                Drawable drawable2 = this.activity.getResources().getDrawable(R.drawable.ic_assets_deposit, null);
                if (drawable2 != null) {
                    Drawable mutate2 = drawable2.mutate();
                    Intrinsics.c(mutate2, "ResourcesCompat.getDrawa…             )!!.mutate()");
                    mutate2.setBounds(0, 0, mutate2.getMinimumWidth(), mutate2.getMinimumHeight());
                    TextView textView3 = (TextView) this.activity.findCachedView(R.id.tv_deposit);
                    int b2 = ContextCompat.getColor(this.activity, R.color.color_assets_action);
                    textView3.setTextColor(v.b(b2, 1.0f));
                    TextView textView4 = (TextView) this.activity.findCachedView(R.id.tv_deposit);
                    Intrinsics.c(textView4, "tv_deposit");
                    textView4.setClickable(true);
                    ((TextView) this.activity.findCachedView(R.id.tv_deposit)).setCompoundDrawables(null, mutate2, null, null);
                } else {
                    Intrinsics.h();
                    throw null;
                }
            }
            // Withdraw uses the inverted test. Both of its branches return, so the code after this
            // block runs only when no config entry matched.
            if (assetCoinConfig.getWithdrawStatus() != 0) {
                Drawable drawable3 = this.activity.getResources().getDrawable(R.drawable.ic_assets_withdraw, null);
                if (drawable3 != null) {
                    Drawable mutate3 = drawable3.mutate();
                    Intrinsics.c(mutate3, "ResourcesCompat.getDrawa…             )!!.mutate()");
                    mutate3.setBounds(0, 0, mutate3.getMinimumWidth(), mutate3.getMinimumHeight());
                    TextView textView5 = (TextView) this.activity.findCachedView(R.id.tv_withdraw);
                    int b3 = ContextCompat.getColor(this.activity, R.color.color_assets_action);
                    textView5.setTextColor(v.b(b3, 1.0f));
                    TextView textView6 = (TextView) this.activity.findCachedView(R.id.tv_withdraw);
                    Intrinsics.c(textView6, "tv_withdraw");
                    textView6.setClickable(true);
                    ((TextView) this.activity.findCachedView(R.id.tv_withdraw)).setCompoundDrawables(null, mutate3, null, null);
                    return;
                }
                Intrinsics.h();
                throw null;
            }
            // A withdraw status of exactly 0 gets the same dimmed, unclickable styling as a
            // disabled deposit.
            Drawable drawable4 = this.activity.getResources().getDrawable(R.drawable.ic_assets_withdraw, null);
            if (drawable4 != null) {
                Drawable mutate4 = drawable4.mutate();
                Intrinsics.c(mutate4, "ResourcesCompat.getDrawa…             )!!.mutate()");
                mutate4.setBounds(0, 0, mutate4.getMinimumWidth(), mutate4.getMinimumHeight());
                mutate4.setAlpha(50);
                TextView textView7 = (TextView) this.activity.findCachedView(R.id.tv_withdraw);
                int b4 = ContextCompat.getColor(this.activity, R.color.color_assets_action);
                textView7.setTextColor(v.b(b4, 0.5f));
                TextView textView8 = (TextView) this.activity.findCachedView(R.id.tv_withdraw);
                Intrinsics.c(textView8, "tv_withdraw");
                textView8.setClickable(false);
                ((TextView) this.activity.findCachedView(R.id.tv_withdraw)).setCompoundDrawables(null, mutate4, null, null);
                return;
            }
            Intrinsics.h();
            throw null;
        }
        // No config for this coin: disable both actions
        Drawable drawable5 = assetsCoinDetailOldActivity.getResources().getDrawable(R.drawable.ic_assets_deposit, null);
        // Deposit is disabled first, then withdraw. If the withdraw drawable is missing, the
        // method throws after deposit has already been dimmed.
        if (drawable5 != null) {
            Drawable mutate5 = drawable5.mutate();
            Intrinsics.c(mutate5, "ResourcesCompat.getDrawa…             )!!.mutate()");
            mutate5.setBounds(0, 0, mutate5.getMinimumWidth(), mutate5.getMinimumHeight());
            mutate5.setAlpha(50);
            TextView textView9 = (TextView) this.activity.findCachedView(R.id.tv_deposit);
            int b5 = ContextCompat.getColor(this.activity, R.color.color_assets_action);
            textView9.setTextColor(v.b(b5, 0.5f));
            TextView textView10 = (TextView) this.activity.findCachedView(R.id.tv_deposit);
            Intrinsics.c(textView10, "tv_deposit");
            textView10.setClickable(false);
            ((TextView) this.activity.findCachedView(R.id.tv_deposit)).setCompoundDrawables(null, mutate5, null, null);
            Drawable drawable6 = this.activity.getResources().getDrawable(R.drawable.ic_assets_withdraw, null);
            if (drawable6 != null) {
                Drawable mutate6 = drawable6.mutate();
                Intrinsics.c(mutate6, "ResourcesCompat.getDrawa…             )!!.mutate()");
                mutate6.setBounds(0, 0, mutate6.getMinimumWidth(), mutate6.getMinimumHeight());
                mutate6.setAlpha(50);
                TextView textView11 = (TextView) this.activity.findCachedView(R.id.tv_withdraw);
                int b6 = ContextCompat.getColor(this.activity, R.color.color_assets_action);
                textView11.setTextColor(v.b(b6, 0.5f));
                TextView textView12 = (TextView) this.activity.findCachedView(R.id.tv_withdraw);
                Intrinsics.c(textView12, "tv_withdraw");
                textView12.setClickable(false);
                ((TextView) this.activity.findCachedView(R.id.tv_withdraw)).setCompoundDrawables(null, mutate6, null, null);
                return;
            }
            Intrinsics.h();
            throw null;
        }
        Intrinsics.h();
        throw null;
    }

    /**
     * Nothing changes when the request starts, so the previous styling stays visible until a
     * result arrives.
     */
    @Override
    public void onStart(Function0 function0) {}
}
