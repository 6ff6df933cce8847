/*
 * Click handler that MyProfile_ViewBinding attaches to the home image; it passes the clicked view
 * to MyProfile.onViewClicked, which opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.profile;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
  public final MyProfile target;

  public HomeClickListener(MyProfile target) {
    this.target = target;
  }

  @Override
  public final void doClick(View source) {
    target.onViewClicked(source);
  }
}
