/*
 * Zero-argument Kotlin function object that finds the LinearLayout with id indicatorContainer
 * inside the given BannerView, doing the lookup each time invoke is called.
 */
package app.banner;

import android.widget.LinearLayout;

import com.pingerx.banner.BannerView;
import com.pingerx.banner.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 0},
   d1 = {},
   d2 = {}
)
public final class IndicatorContainerLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    public final BannerView banner;

    public IndicatorContainerLookup(BannerView banner) {
        // super(0) gives the Lambda base an arity of zero.
        super(0);
        this.banner = banner;
    }

   @Override
   public LinearLayout invoke() {
      return (LinearLayout) this.banner.findViewById(R.id.indicatorContainer);
   }

}
