/*
 * Passes every click that the DebouncingClickListener base hands to doClick on to
 * PostForexRatesDetails.onViewClicked, which then chooses its action by the view's id.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class DownloadClickListener extends DebouncingClickListener {
  public final PostForexRatesDetails target;

  public DownloadClickListener(PostForexRatesDetails target) {
    this.target = target;
  }

  @Override
  public final void doClick(View clickView) {
    target.onViewClicked(clickView);
  }
}
