/*
 * Advances the banner pager by one page with a smooth scroll, and wraps the shared page counter
 * back to zero once it reaches the banner count.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

public final class BannerRunnable implements Runnable {
    private final DashboardActivity activity;

    BannerRunnable(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (DashboardActivity.bannerPage == activity.bannerItems.size()) {
            DashboardActivity.bannerPage = 0;
        }
        activity.imgViewPager.setCurrentItem(DashboardActivity.bannerPage++, true);
    }
}
