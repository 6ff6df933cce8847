/*
 * Binds the standing-order services layout to a StandingOrderServices instance. The title text and
 * the services list are looked up by id, cast, and stored on the target. The back and home images
 * get listeners that pass the clicked view to the target's onViewClicked, and the target keeps no
 * fields for those two images.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class StandingOrderServices_ViewBinding implements Unbinder {
  @UiThread
  public StandingOrderServices_ViewBinding(StandingOrderServices target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.rv_standingService = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_standingService, "field 'rv_standingService'"), R.id.rv_standingService, "field 'rv_standingService'", RecyclerView.class);
    View view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new StandingOrderServices_ViewBinding$BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new StandingOrderServices_ViewBinding$HomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
