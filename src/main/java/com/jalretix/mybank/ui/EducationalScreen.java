/*
 * Onboarding pager with three pages, a row of dot indicators and two buttons that both lead to
 * login. onCreate binds the views, fills layoutIds, draws the dots for page 0, then installs
 * ScreenPagerAdapter and PageChangeListener. Both of these read layoutIds, so it must be set
 * before the adapter is attached. Each page selection redraws the dots and shows the login button
 * only on the last page, with skip on all other pages. Back presses are ignored.
 */
package com.jalretix.mybank.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.StringTable;

public class EducationalScreen extends AppCompatActivity {

    public static final int FIRST_PAGE_INDEX = 0;
    public final PageChangeListener pageChangeListener = new PageChangeListener();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.login)
    Button login;
    public EducationalScreen activity;
    /**
     * Rebuilt from scratch on every updateDots call, with one entry per layout.
     */
    public TextView[] dotViews;
    public int[] layoutIds;


    /**
     * Recreates every dot rather than recoloring the existing ones, so dotsLayout always ends with
     * exactly layoutIds.length children. position indexes both color arrays, so those resources
     * need at least as many entries as there are pages. For example, with three pages and position
     * 2, all dots get inactive color [2] and then dot 2 gets active color [2].
     */
    public final void updateDots(int position) {
        dotViews = new TextView[layoutIds.length];
        final int[] activeDotColors = getResources().getIntArray(R.array.array_dot_active);
        final int[] inactiveDotColors = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml(StringTable.get(-143751022214940L)));
            dotViews[i].setTextSize(35);
            // The inactive color also follows the current page, so the unselected dots change
            // shade as the user pages.
            dotViews[i].setTextColor(inactiveDotColors[position]);
            dotsLayout.addView(dotViews[i]);
        }

        // The guard avoids indexing an empty array when there are no layouts.
        if (dotViews.length > 0) {
            dotViews[position].setTextColor(activeDotColors[position]);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        ActivityInitializer.init(this);
        super.onCreate(savedInstanceState);
        ActivitySetup.setUp(this);
        setContentView(R.layout.educational_screen);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarPrimary(this);


        activity = this;
        ButterKnife.bind(this);
        skip.setTypeface(AppUtils.loadTypeface(activity, AppConstants.THIN_FONT));
        login.setTypeface(AppUtils.loadTypeface(activity, AppConstants.THIN_FONT));
        // The adapter's page count, the number of dots and the last-page check all derive from
        // this array.
        layoutIds = new int[]{
                R.layout.educational_screen1,
                R.layout.educational_screen2,
                R.layout.educational_screen3};

        // The first dots are drawn here by hand because the listener reacts only to later page
        // selections.
        updateDots(FIRST_PAGE_INDEX);
        ScreenPagerAdapter screenPagerAdapter = new ScreenPagerAdapter();
        viewPager.setAdapter(screenPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

    }

    @OnClick({R.id.skip, R.id.login})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.skip:
                // Skip and login lead to the same place.
                case R.id.login:
                    IntentNavigator.goToLogin(activity);
                    break;
            }
        } catch (Exception ignored) {
        }

    }

  /**
   * The empty override makes back do nothing on this screen.
   */
  @Override
  public final void onBackPressed() {
    }

    public final class ScreenPagerAdapter extends PagerAdapter {

        @Override
        public final int getCount() {
            return layoutIds.length;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched with a service name from StringTable. Pages are inflated
            // without being attached, then added to the container explicitly.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(StringTable.get(-143682302738204L));
            View screenView = layoutInflater.inflate(layoutIds[position], container, false);
            container.addView(screenView);
            return screenView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public final void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public final void onPageSelected(int i) {
            updateDots(i);
            // For example, with three layouts, index 2 shows login and hides skip, while indexes 0
            // and 1 do the reverse.
            if (i == layoutIds.length - 1) {
                login.setVisibility(View.VISIBLE);
                skip.setVisibility(View.GONE);
            } else {
                login.setVisibility(View.GONE);
                skip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int i) {

        }
    }
}
