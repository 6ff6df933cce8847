/*
 * Click listener set on the forex home image; doClick passes the view to onViewClicked, which
 * handles homeImg like backImg and opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForexRatesForm_ViewBinding$HomeClickListener extends DebouncingClickListener {
  public final ForexRatesForm form;

  public ForexRatesForm_ViewBinding$HomeClickListener(ForexRatesForm form) {
    this.form = form;
  }

  @Override
  public final void doClick(View view) {
    this.form.onViewClicked(view);
  }
}
