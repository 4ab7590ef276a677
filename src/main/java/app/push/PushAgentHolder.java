package app.push;

import android.annotation.SuppressLint;

import io.bithumb.android.AppContext;

import com.umeng.message.PushAgent;


/**
 * PushAgent 및 현재 매핑된 user 정보를 관리한다.
 */
public final class PushAgentHolder implements org.koin.core.KoinComponent {

    //현재 PushAgent에 alias로 매핑된 user 정보
	public static String currentAlias;
    
	public static final PushAgentHolder INSTANCE = new PushAgentHolder();
    
	public static final kotlin.Lazy userStore$delegate = kotlin.LazyKt.lazy(
            new PushUserStoreFactory(org.koin.core.context.GlobalContext.get().getKoin().getRootScope(), null, null));
	/** The same session-store lazy, under the name the startup task reads. */
	public static final kotlin.Lazy sessionManager = userStore$delegate;
	/** The log tag of the push helpers. */
	public static final String TAG = "PushAgentHolder";
    
	@SuppressLint("StaticFieldLeak")
    public static final PushAgent pushAgent = 
            PushAgent.getInstance(AppContext.context());

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.get().getKoin();
    }
}
