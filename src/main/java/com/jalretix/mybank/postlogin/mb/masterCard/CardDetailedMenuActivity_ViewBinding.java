/*
 * Wires CardDetailedMenuActivity to its layout. The constructor finds each required view in source
 * by id, casts it to the field's type and assigns it. It then gives the back and home images click
 * listeners that forward to onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class CardDetailedMenuActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup passes the id together with a description naming the field or method that needs
   * the view.
   */
  @UiThread
  public CardDetailedMenuActivity_ViewBinding(final CardDetailedMenuActivity target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.rv_mainServices = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_mainServices, "field 'rv_mainServices'"), R.id.rv_mainServices, "field 'rv_mainServices'", RecyclerView.class);
    target.mainServicesText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainServicesText, "field 'mainServicesText'"), R.id.mainServicesText, "field 'mainServicesText'", TextView.class);
    target.tvStaus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvStaus, "field 'tvStaus'"), R.id.tvStaus, "field 'tvStaus'", TextView.class);
    target.tvCardNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvCardNo, "field 'tvCardNo'"), R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    // Back and home get separate listener classes, but both call the same onViewClicked, which
    // tells them apart by view id.
    ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'")
        .setOnClickListener(new CardDetailedMenuBackClickListener(target));
    ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'")
        .setOnClickListener(new CardDetailedMenuHomeClickListener(target));
  }

  /**
   * Nothing is released here, so the target keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
