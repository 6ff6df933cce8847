/*
 * Click handler set on btnSub by ServicesRequest_ViewBinding; its doClick passes the clicked view
 * to the target ServicesRequest's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.servicesRequest;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {
  public final ServicesRequest target;

  public SubmitClickListener(ServicesRequest view) {
    this.target = view;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
