/*
 * Routes a home click to whichever of three billing screens built this listener. Each constructor
 * fills exactly one host field and sets the other two to null. doClick checks them in a fixed
 * order to pick the screen.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes a home click that DebouncingClickListener lets through to
 * BillPaymentServices.onViewClicked.
 * Also serves TaxationBillPayment and UtilityBillPaymentRequest, one constructor per host.
 */
public final class HomeClickListener extends DebouncingClickListener {
  /**
   * When the argument passed in is non-null, exactly one of these three fields is non-null, chosen
   * by the constructor that was used.
   */
  public final BillPaymentServices target;
  public final TaxationBillPayment taxation;
  public final UtilityBillPaymentRequest request;

  public HomeClickListener(BillPaymentServices services) {
    this.target = services;
    this.taxation = null;
    this.request = null;
  }

  public HomeClickListener(TaxationBillPayment taxation) {
    this.target = null;
    this.taxation = taxation;
    this.request = null;
  }

  public HomeClickListener(UtilityBillPaymentRequest request) {
    this.target = null;
    this.taxation = null;
    this.request = request;
  }

  @Override
  public final void doClick(View view) {
    // taxation is checked first, then request, and target is the fallback. If the constructor
    // received null, all three fields are null and target.onViewClicked throws a
    // NullPointerException.
    if (taxation != null) { taxation.onViewClicked(view); return; }
    if (request != null) { request.onViewClicked(view); return; }
    target.onViewClicked(view);
  }
}
