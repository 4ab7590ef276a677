/*
 * Reacts to changes of the integer language setting by choosing a tag string and passing it to
 * PushLanguageTagger.setLanguage, then asks the server to sync the language when a user is logged
 * in.
 */
package app.push;

import android.content.ContextWrapper;

import androidx.lifecycle.Observer;

import io.bithumb.android.AppContext;
import app.session.SessionManager;


/**
 * 언어 설정 변경 시 변경된 언어정보에 대해 push languageTag 를 재설정한다.
 */
@SuppressWarnings("rawtypes")
public final class LanguageChangeObserver<T> implements Observer {
    
	public static final LanguageChangeObserver INSTANCE = new LanguageChangeObserver();
    
	@Override
	public void onChanged(Object value) {
		Integer language = (Integer) value;
		// A null value does nothing, not even the sync.
		if (language != null) {
			// Value 0 derives the tag from a context's language instead of a fixed string,
			// preferring the current activity and falling back to the application context when
			// none is registered.
			if (language == 0) {
				//시스템 언어를 따르는 경우 현재 화면의 Context(없다면 Application Context)의 언어로 tag를 설정
                 ContextWrapper currentActivity = app.base.ActivityRegistry.INSTANCE.currentActivityHolder.get();
                 android.content.Context context = currentActivity == null ? AppContext.context() : currentActivity;
                 String languagePrefix = app.base.language.LanguageCodes.languagePrefix(context);

				PushLanguageTagger.INSTANCE.setLanguage(languagePrefix);
			} else if (language == 1) {
				PushLanguageTagger.INSTANCE.setLanguage("en-us");
            } else if (language == 3) {
				PushLanguageTagger.INSTANCE.setLanguage("ko-kr");
			} else if (language == 4) {
				PushLanguageTagger.INSTANCE.setLanguage("ja-jp");
            } else if (language == 2) {
				PushLanguageTagger.INSTANCE.setLanguage("zh-cn");
            } else if (language == 5) {
                PushLanguageTagger.INSTANCE.setLanguage("ru-ru");
            }else if (language == 6) {
                PushLanguageTagger.INSTANCE.setLanguage("tr-tr");
            }else if (language == 7) {
                PushLanguageTagger.INSTANCE.setLanguage("es-es");
            }else if (language == 8) {
                PushLanguageTagger.INSTANCE.setLanguage("fr-fr");
            }
			//로그인 상태에서 언어 변경을 반영하도록 동기화 처리 수행
			if (((SessionManager) PushLanguageTagger.userStore$delegate.getValue()).isLoggedIn()) {
				// Values outside 0 to 8 set no tag but still reach this sync when logged in.
				PushLanguageTagger.syncLanguage(PushLanguageTagger.INSTANCE);
			}
		}
	}
}
