/*
 * Forwards clicks on the back image to ProofOfPaymentDetails.onViewClicked, where the view id
 * selects finishing the screen. The superclass decides when doClick runs.
 */
package com.jalretix.mybank.postlogin.mb.proofofPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
      public final ProofOfPaymentDetails target;

      public BackClickListener(ProofOfPaymentDetails target) {
        this.target = target;
      }

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    }
