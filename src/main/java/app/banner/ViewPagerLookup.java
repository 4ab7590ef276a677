/*
 * Zero-argument Kotlin function object that finds the BounceBackViewPager with id viewPager inside
 * the given BannerView, doing the lookup each time invoke is called.
 */
package app.banner;

import com.pingerx.banner.BannerView;
import com.pingerx.banner.R;
import com.pingerx.banner.pager.BounceBackViewPager;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 0},
   d1 = {},
   d2 = {}
)
public final class ViewPagerLookup extends Lambda<BounceBackViewPager> implements Function0<BounceBackViewPager> {
    public final BannerView banner;

    public ViewPagerLookup(BannerView banner) {
        // super(0) gives the Lambda base an arity of zero.
        super(0);
        this.banner = banner;
    }

   @Override
   public BounceBackViewPager invoke() {
      return (BounceBackViewPager) this.banner.findViewById(R.id.viewPager);
   }

}
