/*
 * Click listener for the OK button of CardInfoActivity. doClick hands the view to onViewClicked,
 * which finishes the screen.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class CardInfoSubmitClickListener extends DebouncingClickListener {
  public CardInfoSubmitClickListener(final CardInfoActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(final View source) {
    activity.onViewClicked(source);
  }

  public final CardInfoActivity activity;
}
