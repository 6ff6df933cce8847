/*
 * Forwards clicks on the to-date value to MyStatements.onViewClicked with the clicked view, by
 * overriding doClick from DebouncingClickListener.
 */
package com.jalretix.mybank.postlogin.mb.statements;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ToDateClickListener extends DebouncingClickListener {
  public final MyStatements target;

  public ToDateClickListener(MyStatements statements) {
    this.target = statements;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
