/*
 * Runnable that moves the BannerView's pager forward one page per run and then reposts itself with
 * postDelayed, so once posted it keeps repeating on its own.
 */
package app.banner;

import com.pingerx.banner.BannerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auto scrolling task
 */

public final class AutoScrollTask implements Runnable {

    @Override
    public void run() {
        // Returning before the repost ends the repeating loop until the task is posted again.
        if (banner.a == null) {
            return;
        }

        if (banner.f) {
            banner.b_4 = BannerView.a(banner).getCurrentItem();
            banner.b_4 = banner.b_4 + 1;
            BannerView.a current = banner.a;
            if (current == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // With c() returning 5, the pager steps 0, 1, 2, 3, and the next step computes 4,
            // which resets to 0 instead.
            if (banner.b_4 == current.c() - 1) {
                banner.b_4 = 0;
                BannerView.a(banner).A(banner.b_4, false);
            } else {
                BannerView.a(banner).setCurrentItem(banner.b_4);
            }
        }

        banner.y.postDelayed(this, banner.c_3);
    }

    public AutoScrollTask(BannerView view) {
        this.banner = view;
    }

    /**
     * Banner
     */
    public final BannerView banner;
}
