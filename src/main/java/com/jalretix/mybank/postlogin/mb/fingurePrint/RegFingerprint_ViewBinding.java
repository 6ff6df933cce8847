/*
 * Finds each required view of the RegFingerprint layout by id, casts it to its widget type and
 * stores it in the target's fields. It then attaches one click listener to each of ivCheck,
 * btnSub, backImg and homeImg, and all four forward to target.onViewClicked. backImg and homeImg
 * get listeners but no field. swFingerprint is stored as fpEnableDisable with no listener set
 * here.
 */
package com.jalretix.mybank.postlogin.mb.fingurePrint;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class RegFingerprint_ViewBinding implements Unbinder {
  @UiThread
  public RegFingerprint_ViewBinding(RegFingerprint target, View source) {
    View view;
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.fpEnableDisable = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swFingerprint, "field 'fpEnableDisable'"), R.id.swFingerprint, "field 'fpEnableDisable'", SwitchCompat.class);
    target.fpMesg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvFDesc, "field 'fpMesg'"), R.id.tvFDesc, "field 'fpMesg'", TextView.class);
    target.llTerms = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.llTerms, "field 'llTerms'"), R.id.llTerms, "field 'llTerms'", LinearLayout.class);
    // When a view needs both a field and a click handler, one lookup supplies both: the same View
    // is cast for the field and also receives the listener, and the description string names both
    // uses.
    view = ViewFinder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = ViewFinder.castView(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    view.setOnClickListener(new RegFingerprint_ViewBinding$CheckIconClickListener(target));
    target.tvTerms = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvTerms, "field 'tvTerms'"), R.id.tvTerms, "field 'tvTerms'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new RegFingerprint_ViewBinding$SubmitClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new RegFingerprint_ViewBinding$BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new RegFingerprint_ViewBinding$HomeClickListener(target));
  }

  /**
   * unbind does nothing, so the target keeps its view fields and the views keep their listeners.
   */
  @Override
  public void unbind() {
  }
}
