/*
 * Keeps the push service's language tag in step with the app language and tells the server about
 * language changes. setLanguage starts a chain: it deletes all eight known language tags,
 * DeleteTagsCallback then adds the new one, and AddTagCallback saves it to prefs. setLanguage
 * reads those prefs first to skip a tag that is already set. syncLanguage is a separate server
 * call made by the observers.
 */
package app.push;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import io.bithumb.android.AppContext;
import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapper;

import com.umeng.message.PushAgent;


/**
 * PushAgent에 세팅된 언어 tag와 현재 언어 정보가 다른 경우 재설정 처리를 관리한다.
 */
public final class PushLanguageTagger implements org.koin.core.KoinComponent {

    public static final PushLanguageTagger INSTANCE = new PushLanguageTagger();

    @SuppressLint("StaticFieldLeak")
    public static final PushAgent pushAgent = PushAgent.getInstance(AppContext.context());

    public static final kotlin.Lazy prefs$delegate = kotlin.LazyKt.lazy(PreferencesFactory.INSTANCE);

    /**
     * Holds only the latest sync subscription; setting a new one disposes the previous, so rapid
     * changes leave at most one request running.
     */
    public static final io.reactivex.rxjava3.disposables.SerialDisposable keepLastDisposable = new io.reactivex.rxjava3.disposables.SerialDisposable();

    public static final kotlin.Lazy userStore$delegate = kotlin.LazyKt.lazy(new LanguageUserStoreFactory(org.koin.core.context.GlobalContext.get().getKoin().getRootScope(), null, null));
    /** The same session-store lazy, under the name the startup task reads. */
    public static final kotlin.Lazy sessionManager = userStore$delegate;

    public static final kotlin.Lazy userDataSource$delegate = kotlin.LazyKt.lazy(new UserDataSourceFactory(org.koin.core.context.GlobalContext.get().getKoin().getRootScope(), null, null));

    public static final void syncLanguage(PushLanguageTagger pushLanguageTagger) {
        io.reactivex.rxjava3.core.Observable observable = ((AccountRepository) userDataSource$delegate.getValue())
                .userService.changeLanguage()
                .map(UnitResultMapper.INSTANCE);

        // The request runs on the IO scheduler so callers on the main thread are not blocked.
        io.reactivex.rxjava3.core.Observable scheduled = observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // Success values and completion are ignored; only errors reach ChangeLanguageErrorHandler.
        io.reactivex.rxjava3.disposables.Disposable disposable =
                io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(scheduled, ChangeLanguageErrorHandler.INSTANCE, () -> kotlin.Unit.INSTANCE, x -> kotlin.Unit.INSTANCE);
        keepLastDisposable.set(disposable);

    }

    /**
     * The saved tag is null until the first successful add, so the first call proceeds; since it
     * changes only after success, a failed delete or add makes the next call with the same tag
     * retry.
     */
    public final void setLanguage(String languagePrefix) {
        //이미 같은 언어 tag로 설정되어 있다면 재설정하지 않는다
        if (kotlin.jvm.internal.Intrinsics.areEqual(((SharedPreferences) prefs$delegate.getValue())
                .getString("languagePrefix", null),languagePrefix)) {

            return;
        }
        //기존에 연결되어 있던 모든 language tag에 대해 삭제 처리 수행
        pushAgent.getTagManager().deleteTags(new DeleteTagsCallback(languagePrefix),"zh-cn", "ko-kr", "en-us", "ja-jp", "ru-ru", "tr-tr", "es-es", "fr-fr");

    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.get().getKoin();
    }
}
