/*
 * Turns a JWT result into a live support chat. MyFragment attaches this subscriber to the chat
 * view model's jwtResult. onSuccess registers the token as the chat SDK identity, adds the
 * signed-in email as visitor info and launches the messaging screen; onError shows a toast
 * instead. Both paths read strings, the session and a Context from the fragment, so it must still
 * be attached when a result arrives.
 */
package io.bithumb.android.mypage;

import android.content.Context;

import app.base.ApiSubscriber;
import app.user.model.UserSession;

import global.bithumb.android.R;

import io.bithumb.android.model.remote.JwtBean;

import java.util.Arrays;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatMenuAction;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;
import zendesk.chat.VisitorInfo;
import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;
import zendesk.messaging.Engine;
import zendesk.messaging.MessagingActivity;
import zendesk.messaging.MessagingConfiguration;

public final class ChatStartSubscriber extends ApiSubscriber {
    public final MyFragment fragment;

    /**
     * Only the host FragmentManager and Context reach ApiSubscriber; MyFragment passes the same
     * child FragmentManager and context for both pairs.
     */
    public ChatStartSubscriber(FragmentManager fragmentManager, Context context, FragmentManager hostFragmentManager, Context hostContext, MyFragment fragment) {
        super(hostFragmentManager, hostContext);
        this.fragment = fragment;
    }

    @Override
    public void onPending(Function0 cancelAction) {
        super.onPending(cancelAction);
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        // The cast throws ClassCastException if the result is not a JwtBean.
        JwtBean jwtBean = (JwtBean) obj;
        JwtIdentity identity = new JwtIdentity(jwtBean.getJwt());
        // The identity is set before the chat screen starts, so the session is authenticated as
        // this user.
        Zendesk.INSTANCE.setIdentity(identity);
        ProfileProvider profileProvider = null;
        Providers providers = Chat.INSTANCE.providers();
        // providers() can be null, in which case visitor info is skipped but the chat still opens.
        if (providers != null) {
            profileProvider = providers.profileProvider();
        }
        VisitorInfo.Builder builder2 = VisitorInfo.builder();
        Intrinsics.checkNotNullExpressionValue(builder2, "VisitorInfo.builder()");
        MyFragment target = this.fragment;
        KProperty[] delegatedProperties = MyFragment.properties;
        UserSession userSession = (UserSession) target.getViewModel().getSessionLiveData().getValue();
        String str2 = null;
        if (userSession != null) {
            str2 = userSession.email;
        }
        // The email is attached only when a session with an email exists; otherwise the visitor
        // info is built with nothing set.
        if (str2 != null) {
            builder2.withEmail(str2);
        }
        if (profileProvider != null) {
            profileProvider.setVisitorInfo(builder2.build(), null);
        }
        // Agent availability, the pre-chat form and the offline form are turned off so the
        // conversation opens directly; the menu offers only ending the chat and the transcript.
        ChatConfiguration chatConfiguration = ChatConfiguration.builder().withAgentAvailabilityEnabled(false).withPreChatFormEnabled(false).withOfflineFormEnabled(false).withChatMenuActions(ChatMenuAction.END_CHAT, ChatMenuAction.CHAT_TRANSCRIPT).build();
        MessagingConfiguration.Builder builder3 = MessagingActivity.builder();
        builder3.withToolbarTitle(this.fragment.getString(R.string.live_chat));
        builder3.withEngines(Arrays.asList(new Engine[]{ChatEngine.engine()}));
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the token arrives.
        Context context = this.fragment.requireContext();
        context.startActivity(builder3.intent(context, Arrays.asList(new zendesk.configurations.Configuration[]{chatConfiguration})));
    }

    @Override
    public void onError(Throwable th) {
        // Kotlin-style non-null guard: a null throwable fails here before any UI work.
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
        super.onError(th);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Context requireContext2 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        ViewUtils.showToast(requireContext, BigDecimalUtils.getErrorMessage(th, requireContext2, null, 2));
    }
}
