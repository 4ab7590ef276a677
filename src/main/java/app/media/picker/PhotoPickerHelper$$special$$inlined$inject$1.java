package app.media.picker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

@Metadata(d1 = "\0\u0004\n\u0002\b\u0004\u0010\u0003\u001a\u00028\0\"\u0006\b\0\u0010\0\u0018\u0001H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"T",
        "invoke", "()Ljava/lang/Object;", "<anonymous>"}, mv = {1, 4, 0})
public final class PhotoPickerHelper$$special$$inlined$inject$1 extends Lambda<String> implements Function0<String> {
    public final Scope this$0;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public PhotoPickerHelper$$special$$inlined$inject$1(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.this$0 = scope;
        this.$qualifier = qualifier;
        // the injection is made without definition parameters
        this.$parameters = null;
    }

    @Override
    public final String invoke() {
        Scope scope = this.this$0;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, parameters);
    }
}
