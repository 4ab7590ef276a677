package io.bithumb.android.c2c.ad;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.adedit.PlaceAdViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
		"T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class AdViewModelLoader extends Lambda<PlaceAdViewModel> implements Function0<PlaceAdViewModel> {
	public final LifecycleOwner $this_viewModel;
	public final org.koin.core.qualifier.Qualifier $qualifier;
	public final Function0 $parameters;

	@Override
	public PlaceAdViewModel invoke() {
		return (PlaceAdViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(PlaceAdViewModel.class), this.$qualifier, this.$parameters);
	}

	public AdViewModelLoader(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
		super(0);
		this.$this_viewModel = owner;
		this.$qualifier = qualifier;
		this.$parameters = parameters;
	}
}
