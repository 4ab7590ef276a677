/*
 * Gets a photo file for the caller. pickPhoto asks for READ_EXTERNAL_STORAGE and, on a granted
 * result, launches an intent through the activity result registry; GalleryPhotoCallback resolves
 * the result to a file path and hands it to the callback. A denied result does nothing, so the
 * callback is simply not invoked. The constructor also prepares photoAuthorities, a lazily
 * resolved String keyed by the PHOTO_PROVIDER_AUTHORITIES qualifier.
 */
package app.c2c.dialogs;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ui.form.ActivityResultRegistry;

import java.io.File;

import s0.i.a.c.k.a0;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PhotoPicker implements KoinComponent {
    public final ActivityResultRegistry activityResultDispatcher;
    public final FragmentActivity activity;
    public final s0.x.a.e rxPermissions;
    /**
     * Typed as Lazy and resolved through AuthoritiesProvider.
     */
    public final Lazy photoAuthorities;

    public final void pickPhoto(Function1<? super File, Unit> callback) {
        Disposable disposable = this.rxPermissions.a("android.permission.READ_EXTERNAL_STORAGE").t(new Consumer() {
            @Override
            public void accept(Object value) {
                // The emitted value is the grant result; false ends here without invoking the
                // callback.
                Boolean granted = (Boolean) value;
                if (granted) {
                    PhotoPicker picker = PhotoPicker.this;
                    Function1 pickCallback = callback;
                    Intent intent = a0.Y3();
                    ActivityResultRegistry dispatcher = picker.activityResultDispatcher;
                    FragmentActivity activity = picker.activity;
                    // Each call builds a fresh GalleryPhotoCallback bound to this picker, whose
                    // activity supplies the content resolver for the result query.
                    dispatcher.launch(activity, intent, new GalleryPhotoCallback(picker, pickCallback));
                }

            }
        }, Functions.e, Functions.c);
        p0.w.v.n(disposable, this.activity);
    }

    @Override
    public Koin getKoin() {
        return w0.b0.t.b.w0.m.o1.c.S();
    }

    public static final class AuthoritiesProvider extends Lambda implements Function0 {
        public final Scope scope;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public final Object invoke() {
            Scope scope = this.scope;
            Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            // Resolves a String from the scope captured at construction, keyed by the stored
            // qualifier.
            return scope.b(Reflection.getOrCreateKotlinClass(String.class), qualifier, parameters);
        }

        public AuthoritiesProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
            this.qualifier = qualifier;
            this.parameters = null;
        }
    }

    public PhotoPicker(FragmentActivity context, ActivityResultRegistry activityResultDispatcher, s0.x.a.e rxPermissions) {
        super();
        this.activity = context;
        this.activityResultDispatcher = activityResultDispatcher;
        this.rxPermissions = rxPermissions;
        // The qualifier distinguishes this String binding from other String bindings in the same
        // scope.
        StringQualifier qualifier = w0.b0.t.b.w0.m.o1.c.v0("PHOTO_PROVIDER_AUTHORITIES");
        Scope scope = w0.b0.t.b.w0.m.o1.c.S().c;
        this.photoAuthorities = a0.C3(new PhotoPicker.AuthoritiesProvider(scope, qualifier, null));
    }
}
