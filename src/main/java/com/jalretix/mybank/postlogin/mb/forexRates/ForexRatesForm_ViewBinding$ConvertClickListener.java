/*
 * Click listener set on btnSub; doClick passes the view to onViewClicked, whose btnSub case runs
 * convert to validate and send the conversion.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForexRatesForm_ViewBinding$ConvertClickListener extends DebouncingClickListener {
  public final ForexRatesForm form;

  public ForexRatesForm_ViewBinding$ConvertClickListener(ForexRatesForm form) {
    this.form = form;
  }

  @Override
  public final void doClick(View view) {
    this.form.onViewClicked(view);
  }
}
