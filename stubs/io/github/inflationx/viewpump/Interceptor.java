// Stand-in for io.github.inflationx:viewpump (Interceptor), which no registry here serves.
package io.github.inflationx.viewpump;

public interface Interceptor {
    InflateResult intercept(Chain chain);

    interface Chain {
        InflateRequest request();

        InflateResult proceed(InflateRequest request);
    }
}
