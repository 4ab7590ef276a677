// Stand-in for io.github.inflationx:viewpump (InflateResult), which no registry here serves.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflateResult {
    private final View view;
    private final String name;
    private final Context context;
    private final AttributeSet attrs;

    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    public View getView() { return view; }
    public String getName() { return name; }
    public Context getContext() { return context; }
    public AttributeSet getAttrs() { return attrs; }
}
