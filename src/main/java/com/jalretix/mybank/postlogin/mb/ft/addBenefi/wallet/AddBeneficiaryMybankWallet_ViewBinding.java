/*
 * Connects the views of an inflated add-beneficiary wallet screen to an
 * AddBeneficiaryMybankWallet. The constructor looks up each view in source by its resource id,
 * casts it to the field's declared type and assigns it onto target. Three views, btnSub, backImg
 * and homeImg, get listeners whose doClick passes the tapped view to target.onViewClicked, which
 * then has to tell them apart by id. The constructor is marked for the UI thread, so it is
 * expected to run where views may be touched.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class AddBeneficiaryMybankWallet_ViewBinding implements Unbinder {
   @UiThread
   public AddBeneficiaryMybankWallet_ViewBinding(final AddBeneficiaryMybankWallet target, View source) {
      View view;
      target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
      target.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
      // The field edtBeneficiaryName is filled from the view whose id is edtBeneficiaryAccName, so
      // renaming either side means changing this line.
      target.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'", NoMenuEditText.class);
      target.edtBeneficiaryNickName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'"), R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'", NoMenuEditText.class);
      // btnSub is looked up once and kept in view, so the same instance is both stored on the
      // target and given the click listener.
      view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
      target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
      view.setOnClickListener(new DebouncingClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      // backImg and homeImg are not stored as fields; they are looked up here only to receive
      // click listeners.
      view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
   }

   @Override
   public void unbind() {
      // The binding keeps no references, so there is nothing to release.
   }
}
