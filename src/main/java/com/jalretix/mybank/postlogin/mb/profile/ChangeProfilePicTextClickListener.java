/*
 * Click handler that MyProfile_ViewBinding attaches to the change-picture text; it passes the view
 * to MyProfile.onViewClicked, which then runs the camera permission check.
 */
package com.jalretix.mybank.postlogin.mb.profile;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ChangeProfilePicTextClickListener extends DebouncingClickListener {
  public final MyProfile target;

  public ChangeProfilePicTextClickListener(MyProfile target) {
    this.target = target;
  }

  @Override
  public final void doClick(View source) {
    target.onViewClicked(source);
  }
}
