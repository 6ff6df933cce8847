/*
 * Binds the title, list and OK button of CardInfoActivity by id and casts each to its field type.
 * It then attaches listeners that route clicks on the OK button, back and home to onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class CardInfoActivity_ViewBinding implements Unbinder {
  @UiThread
  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.rv_mainServices = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_mainServices, "field 'rv_mainServices'"), R.id.rv_mainServices, "field 'rv_mainServices'", RecyclerView.class);
    // btnSub is looked up once and used both for the field and for its click listener.
    View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new CardInfoSubmitClickListener(target));
    ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'")
        .setOnClickListener(new CardInfoBackClickListener(target));
    ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'")
        .setOnClickListener(new CardInfoHomeClickListener(target));
  }

  /**
   * Nothing is released here, so the target keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
