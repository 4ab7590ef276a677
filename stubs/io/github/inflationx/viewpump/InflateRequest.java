// Stand-in for io.github.inflationx:viewpump (InflateRequest), which no registry here serves.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.util.AttributeSet;

public final class InflateRequest {
    private final String name;
    private final Context context;
    private final AttributeSet attrs;

    public InflateRequest(String name, Context context, AttributeSet attrs) {
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    public String getName() { return name; }
    public Context getContext() { return context; }
    public AttributeSet getAttrs() { return attrs; }
}
