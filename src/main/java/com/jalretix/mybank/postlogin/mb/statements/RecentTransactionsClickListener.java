/*
 * Forwards clicks on the recent-transactions layout to MyStatements.onViewClicked with the clicked
 * view, by overriding doClick from DebouncingClickListener.
 */
package com.jalretix.mybank.postlogin.mb.statements;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class RecentTransactionsClickListener extends DebouncingClickListener {
  public final MyStatements target;

  public RecentTransactionsClickListener(MyStatements statements) {
    this.target = statements;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
