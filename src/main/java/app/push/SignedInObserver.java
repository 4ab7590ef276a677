package app.push;

import androidx.lifecycle.Observer;

import app.user.model.UserSession;

/**
 * 로그인 세션 정보를 관찰하여 로그인 시 언어태그 동기화 처리를 수행한다.
 */
@SuppressWarnings("rawtypes")
public final class SignedInObserver<T> implements Observer {

	public static final SignedInObserver INSTANCE = new SignedInObserver();

	@Override
    public void onChanged(Object value) {
		if ((UserSession) value != null) {
            //유저의 언어정보도 동기화 처리를 수행
            PushLanguageTagger.syncLanguage(PushLanguageTagger.INSTANCE);
        }
	}
}
