/*
 * Click listener for the home image of CardDetailedMenuActivity. doClick passes the clicked view
 * to onViewClicked, which opens the dashboard for that id.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class CardDetailedMenuHomeClickListener extends DebouncingClickListener {
  public CardDetailedMenuHomeClickListener(final CardDetailedMenuActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(final View source) {
    activity.onViewClicked(source);
  }

  public final CardDetailedMenuActivity activity;
}
