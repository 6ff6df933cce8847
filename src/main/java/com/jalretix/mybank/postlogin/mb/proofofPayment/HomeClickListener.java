/*
 * Forwards clicks on the home image to ProofOfPaymentDetails.onViewClicked, where the view id
 * selects opening the dashboard. The superclass decides when doClick runs.
 */
package com.jalretix.mybank.postlogin.mb.proofofPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
      public final ProofOfPaymentDetails target;

      public HomeClickListener(ProofOfPaymentDetails target) {
        this.target = target;
      }

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    }
