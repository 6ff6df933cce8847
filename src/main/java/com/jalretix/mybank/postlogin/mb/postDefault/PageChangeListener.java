/*
 * Copies the index of each newly selected banner page into the shared counter, so the next
 * auto-scroll step works from that page.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        DashboardActivity.bannerPage = arg0;
    }
}
