/*
 * Binds a DeleteBeneficiaryFT to its inflated layout: the title TextView and the
 * rv_deleteBeneficiary RecyclerView are found by id in source, cast and assigned onto target
 * before onCreate uses them. backImg and homeImg only get listeners whose doClick hands the tapped
 * view to target.onViewClicked, which goes back or opens the dashboard by id.
 */
package com.jalretix.mybank.postlogin.mb.ft.deleteBenefi.mb;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class DeleteBeneficiaryFT_ViewBinding implements Unbinder {
   @UiThread
   public DeleteBeneficiaryFT_ViewBinding(final DeleteBeneficiaryFT target, View source) {
      View view;
      target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
      target.rv_deleteBeneficiary = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_deleteBeneficiary, "field 'rv_deleteBeneficiary'"), R.id.rv_deleteBeneficiary, "field 'rv_deleteBeneficiary'", RecyclerView.class);
      view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      // The listener is attached to view before view is reassigned to the next icon.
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
