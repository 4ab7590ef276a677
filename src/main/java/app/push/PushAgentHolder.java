package app.push;

import android.annotation.SuppressLint;

import io.bithumb.android.AppContext;

import com.umeng.message.PushAgent;

import s0.i.a.c.k.a0;

/**
 * PushAgent 및 현재 매핑된 user 정보를 관리한다.
 */
public final class PushAgentHolder implements b1.b.c.e {

    //현재 PushAgent에 alias로 매핑된 user 정보
	public static String currentAlias;
    
	public static final PushAgentHolder INSTANCE = new PushAgentHolder();
    
	public static final w0.e userStore$delegate = a0.C3(
            new PushUserStoreFactory(w0.b0.t.b.w0.m.o1.c.S().c, null, null));
    
	@SuppressLint("StaticFieldLeak")
    public static final PushAgent pushAgent = 
            PushAgent.getInstance(AppContext.context());

    @Override
    public b1.b.c.a b() {
        return w0.b0.t.b.w0.m.o1.c.S();
    }
}
