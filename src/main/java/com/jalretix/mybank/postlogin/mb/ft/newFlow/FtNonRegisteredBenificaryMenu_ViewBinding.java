/*
 * Binds FtNonRegisteredBenificaryMenu's title and RecyclerView fields by id with checked casts,
 * then attaches listeners to backImg and homeImg that forward to onViewClicked. Every id looked up
 * here must exist in the layout the activity sets, or the constructor fails with the quoted
 * description.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class FtNonRegisteredBenificaryMenu_ViewBinding implements Unbinder {
  @UiThread
  public FtNonRegisteredBenificaryMenu_ViewBinding(final FtNonRegisteredBenificaryMenu target, View source) {
    target.postloginTitle = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.rv_fundTransfer = (RecyclerView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_fdMenuService, "field 'rv_fundTransfer'"), R.id.rv_fdMenuService, "field 'rv_fundTransfer'", RecyclerView.class);
    View view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new NonRegBackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new NonRegHomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
