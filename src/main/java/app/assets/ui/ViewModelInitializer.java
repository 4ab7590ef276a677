package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

@Metadata(
		d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
		d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"},
		mv = {1, 4, 0}
)
public final class ViewModelInitializer extends Lambda<AssetsViewModel> implements Function0<AssetsViewModel>{
   public final LifecycleOwner owner;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = null;
      this.parameters = null;
   }

   @Override
   public AssetsViewModel invoke() {
      LifecycleOwner lifecycleOwner = this.owner;
      Qualifier viewModelQualifier = this.qualifier;
      Function0 viewModelParameters = this.parameters;
      return (AssetsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(AssetsViewModel.class), viewModelQualifier, viewModelParameters);
   }
}
