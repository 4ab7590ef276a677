package app.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.session.SessionManager;
import app.web.navigation.starter.WebActivityStarter;

import io.bithumb.android.model.AssetType;


/**
 * 딥링크에 대한 실행 정보(go_activity) 및 딥링크 데이터 정보를 가진 Intent를 전달받아
 * 해당 실행 정보에 대한 Activity 이동 처리를 수행한다.
 */
public final class DeepLinkRouter implements org.koin.core.KoinComponent {
    public static final DeepLinkRouter INSTANCE = new DeepLinkRouter();

    public static final kotlin.Lazy userStore$delegate = kotlin.LazyKt.lazy(new UserStoreFactory(org.koin.core.context.GlobalContext.get().getKoin().getRootScope(), null, null));
    public static final kotlin.Lazy navigator$delegate = kotlin.LazyKt.lazy(new NavigatorFactory(org.koin.core.context.GlobalContext.get().getKoin().getRootScope(), null, null));

    /**
     * 딥링크에 대한 실행 정보(go_activity) 및 딥링크 데이터 정보를 가진 Intent를 전달받아
     * Activity 이동 처리를 수행한다.
     * <p>
     *
     * @param context 현재 Context
     * @param intent 미리 전달받은 딥링크 실행 정보 및 딥링크 데이터 정보를 담고있는 Intent
     *
     * @return 딥링크에 대한 Activity 이동 처리를 정상적으로 수행한 경우 true
     */
    public final boolean routeIntent(Context context, Intent intent) {

        String goActivity = intent.getStringExtra("go_activity");
        if (goActivity == null) {
            return false;
        }

        switch (goActivity) {

            //딥링크로 타겟앱 내의 웹 화면 이동 처리를 수행
            case "web": {
                String uri = intent.getStringExtra("url");
                String webTitle = intent.getStringExtra("title");
                boolean redirect = intent.getBooleanExtra("redirect", false);
                if (uri == null) {
                    return false;
                }
                ((WebActivityStarter) navigator$delegate.getValue()).startWebWithAgreement(context, uri, webTitle, redirect);
                return true;
            }

            //딥링크로 외부 웹 브라우저 호출 처리 수행 (브라우저가 없으면 앱 내 웹 화면으로 연다)
            case "browser": {
                String uri = intent.getStringExtra("url");
                if (uri == null) {
                    return false;
                }
                Uri linkUri = Uri.parse(uri);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, linkUri);
                boolean canStartBrowserIntent = false;
                try {
                    java.util.List<android.content.pm.ResolveInfo> packagesForIntent = context.getPackageManager().queryIntentActivities(browserIntent, 0);
                    canStartBrowserIntent = !packagesForIntent.isEmpty();
                } catch (NullPointerException e) {
                }
                if (canStartBrowserIntent) {
                    context.startActivity(browserIntent);
                } else {
                    ((WebActivityStarter) navigator$delegate.getValue()).startWeb(context, uri, null);
                }
                return true;
            }
            case "wallet_coin_detail": {
                String coinType = intent.getStringExtra("coinType");
                if (coinType == null) {
                    return false;
                }
                if (((SessionManager) userStore$delegate.getValue()).isLoggedIn()) {
                    context.startActivity(new Intent().setClassName(context, "io.bithumb.android.assets.activity.AssetsCoinDetailActivity").putExtra("assetType", AssetType.SPOT.getValue()).putExtra("coinType", coinType));
                } else {
                    context.startActivity(new Intent().setClassName(context, "io.bithumb.android.login.SignInActivity"));
                }
                return true;
            }
            case "kyc_setting":
                if (((SessionManager) userStore$delegate.getValue()).isLoggedIn()) {
                    context.startActivity(new Intent().setClassName(context, "io.bithumb.android.user.kyc.KycSettingActivity"));
                } else {
                    context.startActivity(new Intent().setClassName(context, "io.bithumb.android.login.SignInActivity"));
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.get().getKoin();
    }
}
