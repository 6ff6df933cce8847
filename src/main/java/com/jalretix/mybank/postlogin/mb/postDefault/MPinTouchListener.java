/*
 * Hides the activity's keyboardLay whenever the attached view is touched. It returns false, so the
 * touch is not consumed and the view still handles it normally.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.MotionEvent;
import android.view.View;

public final class MPinTouchListener implements View.OnTouchListener {
  public final MPinActivity activity;

  public MPinTouchListener(MPinActivity activity) {
    this.activity = activity;
  }

  @Override public final boolean onTouch(View view, MotionEvent event) {
    activity.keyboardLay.setVisibility(android.view.View.GONE);
    return false;
        }
}
