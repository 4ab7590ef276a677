/*
 * Checks a server timestamp string, in seconds, against the device clock. A gap over 300 seconds
 * shows the time_notice toast; otherwise HomeFragment.shouldFetchServe is set false. A null or
 * unparsable string throws inside the try and is swallowed, which leaves the flag unchanged.
 */
package app.home.fragment;

import android.widget.Toast;

import io.bithumb.android.home.R;

import java.util.Date;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TimeSyncChecker extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    @Override
    public Object invoke(Object value) {
        String it = (String)value;

        try {
            // 本地时间与服务器时间（秒）相差超过 300 秒时提示
            double currTime = (double)((new Date()).getTime() / (long)1000);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Device 1000 s, server 1400 gives a gap of 400 and a toast; server 1200 gives 200 and
            // the flag is cleared.
            if (Math.abs(currTime - Double.parseDouble(it)) > (double)300) {
                Toast.makeText(this.homeFragment.getContext(), this.homeFragment.getResources().getString(R.string.time_notice), 0).show();
            } else {
                this.homeFragment.shouldFetchServe = false;
            }
        } catch (Exception e) {
        }

        return Unit.INSTANCE;
    }

    public TimeSyncChecker(HomeFragment hf) {
        super(1);
        this.homeFragment = hf;
    }
}
