/*
 * Looks up the onboarding screen's pager, dot row, skip label and login button by id, casts each
 * to its type and stores it on the activity. Skip and login each get their own debouncing listener
 * class, but both route to the same onViewClicked, which tells them apart by view id. unbind
 * leaves everything in place.
 */
package com.jalretix.mybank.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class EducationalScreen_ViewBinding implements Unbinder {
  @UiThread
  public EducationalScreen_ViewBinding(EducationalScreen target, View source) {

    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutDots, "field 'dotsLayout'"), R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
    View skipView;
    // The view is kept in a local so that the same instance is both cast into the field and given
    // the listener.
    skipView = ViewFinder.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = ViewFinder.castView(skipView, R.id.skip, "field 'skip'", TextView.class);
    skipView.setOnClickListener(new SkipClickAction(target));
    View loginView;
    loginView = ViewFinder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = ViewFinder.castView(loginView, R.id.login, "field 'login'", Button.class);
    loginView.setOnClickListener(new LoginClickAction(target));
  }

  @Override
  public void unbind() {
  }
}
