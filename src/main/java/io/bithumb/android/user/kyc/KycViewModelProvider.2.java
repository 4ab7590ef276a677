package io.bithumb.android.user.kyc;

import androidx.lifecycle.LifecycleOwner;

import app.kyc.verify.UploadViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import w0.b0.t.b.w0.m.o1.c;

public final class KycViewModelProvider extends Lambda implements Function0<UploadViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public UploadViewModel invoke() {
        // Obtains the view model through Koin bound to the owner's lifecycle, so it persists
        // across configuration changes.
        return (UploadViewModel) c.Y(this.$this_viewModel, Reflection.a(UploadViewModel.class), this.$qualifier, this.$parameters);
    }

    public KycViewModelProvider(LifecycleOwner $this_viewModel, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$this_viewModel = $this_viewModel;
        // Qualifier and parameters are dropped, so callers cannot change which instance is
        // resolved.
        this.$qualifier = null;
        this.$parameters = null;
    }
}
