package app.main;

import app.base.language.LanguageSettingUtil;
import app.push.AliasCallback;
import app.push.AliasObserver;
import app.push.LanguageChangeObserver;
import app.push.PushAgentHolder;
import app.push.PushLanguageTagger;
import app.push.SignedInObserver;
import app.session.SessionManager;
import app.user.model.UserSecurity;

import kotlin.Lazy;

/**
 * Singleton run once push registration succeeds; binds the push alias to the signed-in user and
 * keeps it and language tags in sync.
 */
public final class StartupTask implements Runnable {
    public static final StartupTask instance = new StartupTask();

    @Override
    public final void run() {
        PushAgentHolder holder = PushAgentHolder.INSTANCE;
        Lazy sessionManager = PushAgentHolder.sessionManager;
        UserSecurity user = ((SessionManager) sessionManager.getValue()).getUserSecurity();
        // With no user yet, no alias is set here; AliasObserver handles users who sign in later.
        if (user != null) {
            String userId = user.userId;
            PushAgentHolder.pushAgent.setAlias(userId, "UserID", new AliasCallback(userId));
        } else {
            String tag = PushAgentHolder.TAG;
        }
        ((SessionManager) sessionManager.getValue()).getSecurityLiveData().observeForever(AliasObserver.INSTANCE);
        PushLanguageTagger tagger = PushLanguageTagger.INSTANCE;
        LanguageSettingUtil util = LanguageSettingUtil.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(util, "LanguageSettingUtil\n            .getInstance()");
        // Language changes and sign-ins re-trigger tag updates through the registered observers.
        util.language.observeForever(LanguageChangeObserver.INSTANCE);
        ((SessionManager) PushLanguageTagger.sessionManager.getValue()).getSessionLiveData().observeForever(SignedInObserver.INSTANCE);
    }
}
