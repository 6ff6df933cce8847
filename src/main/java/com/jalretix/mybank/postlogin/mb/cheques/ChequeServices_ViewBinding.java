/*
 * Binds ChequeServices: the title TextView and the rv_chequeService RecyclerView are looked up in
 * source and cast through ViewFinder, and the back and home images get listeners that forward to
 * onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ChequeServices_ViewBinding implements Unbinder {
  @UiThread
  public ChequeServices_ViewBinding(ChequeServices target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.rv_chequeService = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_chequeService, "field 'rv_chequeService'"), R.id.rv_chequeService, "field 'rv_chequeService'", RecyclerView.class);
    View view;
    // The two images have no fields and are looked up only to attach their click listeners.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new ChequeServices_ViewBinding$BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new ChequeServices_ViewBinding$HomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
