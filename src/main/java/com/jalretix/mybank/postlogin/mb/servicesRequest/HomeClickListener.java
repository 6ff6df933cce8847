/*
 * Click handler set on homeImg by ServicesRequest_ViewBinding; its doClick forwards the clicked
 * view to the target ServicesRequest's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.servicesRequest;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
  public final ServicesRequest target;

  public HomeClickListener(ServicesRequest view) {
    this.target = view;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
