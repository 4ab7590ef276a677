/*
 * Supplies a LinkResultHandler for Koin. The handler it returns is ScannerActivity.Companion, the
 * companion object of ScannerActivity, which therefore implements that interface.
 */
package app.di2;

import app.web.navigation.starter.LinkResultHandler;
import io.bithumb.android.presentation.ScannerActivity;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ScannerRouteDefinition extends Lambda<LinkResultHandler> implements Function2<Scope, DefinitionParameters, LinkResultHandler> {
    // Stateless shared instance.
    public static final ScannerRouteDefinition INSTANCE = new ScannerRouteDefinition();

    public ScannerRouteDefinition() {
        super(2);
    }

    @Override
    public LinkResultHandler invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // No new object is made: every call returns the same companion, and the parameters
            // only have to be non-null.
            return ScannerActivity.Companion;
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
