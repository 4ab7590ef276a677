/*
 * Shows a list of social channel rows and handles a click on each. Most rows open a fixed web
 * address through the AssetNavigator resolved from the Koin root scope, and one opens an address
 * read from a string resource. One row shows a QR code dialog, and one tries a native app before
 * falling back to the web. Clicks reach onClick through ThrottledClickListener wrappers set up in
 * onCreate, and an RxPermissions helper is held in a Lazy that builds it only when first read.
 */
package io.bithumb.android.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.base2.BaseActivity;
import app.web.navigation.starter.AssetNavigator;
import app.share.DismissOnClick;
import app.share.SaveViewOnLongClick;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import global.bithumb.android.R;


import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;

import app.ui.binding.ThrottledClickListener;
import com.tbruyelle.rxpermissions3.RxPermissions;


public final class SocialMediaActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created by the local HelperFactory on the first getValue, bound to this activity.
     */
    public final Lazy serviceLazy;

    public SocialMediaActivity() {
        final class HelperFactory extends Lambda<RxPermissions> implements Function0<RxPermissions> {
            public HelperFactory() {
                super(0);
            }

            @Override
            public RxPermissions invoke() {
                return new RxPermissions(SocialMediaActivity.this);
            }
        }
        this.serviceLazy = kotlin.LazyKt.lazy(new HelperFactory());
    }

    /**
     * Sets the layout and toolbar first so findViewById can find the ten rows; a listed id absent
     * from the layout makes findViewById return null and the loop throw.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_social_media);
        ViewUtils.setupToolbar(this, getString(R.string.title_social_media), false, null, 6);
        for (int id : new int[]{R.id.row_weibo, R.id.row_instagram, R.id.row_twitter, R.id.row_facebook, R.id.row_telegram, R.id.row_youtube, R.id.row_medium, R.id.row_reddit, R.id.row_wechat, R.id.row_kakao}) findViewById(id).setOnClickListener(new ThrottledClickListener(this, 0, 2));
    }

    @Override
    public void onClick(View view) {
        // Rejects a null view by throwing, as the Kotlin parameter check does.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "v");
            throw null;
        }
        // Every case returns; ids not listed fall to default and do nothing.
        switch (view.getId()) {
            // Each plain link row resolves the AssetNavigator again from the root scope and passes
            // it a constant address through openUrl.
            case R.id.row_facebook:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://facebook.com/exampleexchange");
                return;
            case R.id.row_instagram:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://www.instagram.com/exampleexchange");
                return;
            case R.id.row_kakao:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://open.kakao.com/o/ExampleExchange");
                return;
            case R.id.row_medium:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://medium.com/@exampleexchange");
                return;
            case R.id.row_reddit:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://www.reddit.com/r/ExampleExchange");
                return;
            // This row takes its address from a string resource instead of a constant, so the
            // address follows the resource configuration.
            case R.id.row_telegram:
                AssetNavigator assetNavigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
                Objects.requireNonNull(assetNavigator);
                String string = getString(io.bithumb.android.router.R.string.link_telegram);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.link_telegram)");
                assetNavigator.openUrl(this, string);
                return;
            case R.id.row_twitter:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://twitter.com/Example_Exchange");
                return;
            // Inflates the QR view without a parent, so its root layout attributes are not
            // applied, and builds the dialog around it.
            case R.id.row_wechat:
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_wechat_public, null);
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
                materialAlertDialogBuilder.setView(inflate);
                AlertDialog dialog = materialAlertDialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026te)\n            .create()");
                // The width is set after show, once the window's attributes are in effect; 298 dp
                // is converted to pixels for the screen density, for example 894 px at density
                // 3.0.
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    Intrinsics.checkNotNullExpressionValue(window, "it");
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = ViewUtils.dp2pxOf(this, 298.0f);
                    window.setAttributes(attributes);
                }
                // The close icon dismisses this dialog, and a long press on the QR card passes the
                // whole inflated view to SaveViewOnLongClick.
                inflate.findViewById(R.id.iv_close).setOnClickListener(new DismissOnClick(dialog));
                inflate.findViewById(R.id.card_qr_code).setOnLongClickListener(new SaveViewOnLongClick(this, inflate));
                return;
            // Builds a VIEW intent with the app's custom URI scheme so the code can check whether
            // any installed activity resolves it.
            case R.id.row_weibo:
                AssetNavigator assetNavigator2 = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
                Objects.requireNonNull(assetNavigator2);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("sinaweibo://userinfo?uid=1234567890"));
                // Open the Weibo app when one can handle the intent, otherwise the web page.
                boolean isEmpty;
                // A non-empty list from queryIntentActivities means a handler exists; a
                // NullPointerException is treated as no handler, so the web address is opened
                // instead.
                try {
                    isEmpty = true ^ getPackageManager().queryIntentActivities(intent, 0).isEmpty();
                } catch (NullPointerException unused) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    startActivity(intent);
                    return;
                } else {
                    assetNavigator2.openUrl(this, "https://weibo.com/exampleexchange");
                    return;
                }
            case R.id.row_youtube:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://www.youtube.com/channel/UCExampleExchange?view_as=subscriber");
                return;
            default:
                return;
        }
    }
}
