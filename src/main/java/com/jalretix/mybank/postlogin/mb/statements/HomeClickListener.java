/*
 * Forwards clicks on the home image to MyStatements.onViewClicked with the clicked view, by
 * overriding doClick from DebouncingClickListener.
 */
package com.jalretix.mybank.postlogin.mb.statements;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
  public final MyStatements target;

  public HomeClickListener(MyStatements statements) {
    this.target = statements;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
