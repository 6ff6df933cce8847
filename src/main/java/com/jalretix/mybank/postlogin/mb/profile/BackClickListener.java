/*
 * Click handler that MyProfile_ViewBinding attaches to the back image; it passes the clicked view
 * to MyProfile.onViewClicked, which opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.profile;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
  public final MyProfile target;

  public BackClickListener(MyProfile target) {
    this.target = target;
  }

  @Override
  public final void doClick(View source) {
    target.onViewClicked(source);
  }
}
