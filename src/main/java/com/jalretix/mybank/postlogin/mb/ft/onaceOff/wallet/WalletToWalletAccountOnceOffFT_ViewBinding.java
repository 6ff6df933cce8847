/*
 * Wires the once-off wallet transfer activity to its inflated layout. The constructor finds each
 * required view by id, casts it to the field's type and assigns it to the activity, then attaches
 * click listeners to the submit, back and home views. ButterKnife.bind constructs this binding in
 * the activity's onCreate after setContentView, so every view must already be in the layout. Each
 * listener class holds the activity and forwards the clicked view to onViewClicked, which switches
 * on the view id.
 */
package com.jalretix.mybank.postlogin.mb.ft.onaceOff.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class WalletToWalletAccountOnceOffFT_ViewBinding implements Unbinder {
  @UiThread
  public WalletToWalletAccountOnceOffFT_ViewBinding(WalletToWalletAccountOnceOffFT target,
      View source) {
    // Each lookup passes a description naming the field it serves, and the cast targets that
    // field's declared type, for example NoMenuEditText for the three input fields.
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtBeneficiaryMblNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryMblNumber, "field 'edtBeneficiaryMblNumber'"), R.id.edtBeneficiaryMblNumber, "field 'edtBeneficiaryMblNumber'", NoMenuEditText.class);
    target.srcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selFrmAccLay, "field 'srcAccLay'"), R.id.selFrmAccLay, "field 'srcAccLay'", RelativeLayout.class);
    target.srcAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
    View view;
    // btnSub is found once and used both as a field and for a click listener; the back and home
    // images get listeners only and are not kept as fields.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new WalletToWalletAccountOnceOffFT_ViewBinding.SubmitClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new WalletToWalletAccountOnceOffFT_ViewBinding.BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new WalletToWalletAccountOnceOffFT_ViewBinding.HomeClickListener(target));
  }

  public static final class SubmitClickListener extends DebouncingClickListener {
    public final WalletToWalletAccountOnceOffFT inj;

    public SubmitClickListener(WalletToWalletAccountOnceOffFT inj) {
      this.inj = inj;
    }

    /**
     * Forwards the view itself rather than a fixed action, so the activity distinguishes submit,
     * back and home by view.getId().
     */
    @Override
    public final void doClick(View view) {
      inj.onViewClicked(view);
    }
  }

  public static final class BackClickListener extends DebouncingClickListener {
    public final WalletToWalletAccountOnceOffFT inj;

    public BackClickListener(WalletToWalletAccountOnceOffFT inj) {
      this.inj = inj;
    }

    @Override
    public final void doClick(View view) {
      inj.onViewClicked(view);
    }
  }

  public static final class HomeClickListener extends DebouncingClickListener {
    public final WalletToWalletAccountOnceOffFT inj;

    public HomeClickListener(WalletToWalletAccountOnceOffFT inj) {
      this.inj = inj;
    }

    @Override
    public final void doClick(View view) {
      inj.onViewClicked(view);
    }
  }

  /**
   * Releases nothing: the activity's view fields and the listeners stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}
