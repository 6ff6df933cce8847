/*
 * Sends every click that the DebouncingClickListener base passes to doClick on to
 * PostForexRatesDetails.onViewClicked, which acts on the view's id.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
  public final PostForexRatesDetails target;

  public HomeClickListener(PostForexRatesDetails target) {
    this.target = target;
  }

  @Override
  public final void doClick(View clickView) {
    target.onViewClicked(clickView);
  }
}
