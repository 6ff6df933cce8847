/*
 * Wires FtToWEHLIYEActivity's annotated fields and its click handler to views under a given root.
 * Each field is found by id with findRequiredView and cast to its declared type, and the
 * description string names the field in any failure. The submit, back and home views get listeners
 * that all forward to the activity's single onViewClicked, which then switches on the view id.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class FtToWEHLIYEActivity_ViewBinding implements Unbinder {
  /**
   * The target's layout must already contain every id used here, since each lookup is a required
   * one.
   */
  @UiThread
  public FtToWEHLIYEActivity_ViewBinding(FtToWEHLIYEActivity target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.srcAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
    target.toJeebTypeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.walletProviderAccSpin, "field 'toJeebTypeSpinner'"), R.id.walletProviderAccSpin, "field 'toJeebTypeSpinner'", Spinner.class);
    target.walletNumEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtWalletNum, "field 'walletNumEdit'"), R.id.edtWalletNum, "field 'walletNumEdit'", NoMenuEditText.class);
    target.amountEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'amountEdit'"), R.id.edtAmount, "field 'amountEdit'", NoMenuEditText.class);
    target.transactionPurposeEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'"), R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'", NoMenuEditText.class);
    View view;
    // The submit view is fetched once and used both for the btnSub field and for its listener, so
    // its description names both the field and the method.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new FtToWEHLIYEActivity_ViewBinding.SubmitClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new FtToWEHLIYEActivity_ViewBinding.BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new FtToWEHLIYEActivity_ViewBinding.HomeClickListener(target));
  }

  

  /**
   * Keeps the target activity and forwards each doClick, with the clicked view, to onViewClicked,
   * where the R.id.btnSub case runs validation.
   */
  private static final class SubmitClickListener extends DebouncingClickListener {
    private final FtToWEHLIYEActivity target;

    SubmitClickListener(FtToWEHLIYEActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  /**
   * Same forwarding as SubmitClickListener; onViewClicked routes the backImg id to the fund
   * transfer menu.
   */
  private static final class BackClickListener extends DebouncingClickListener {
    private final FtToWEHLIYEActivity target;

    BackClickListener(FtToWEHLIYEActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  /**
   * Same forwarding; onViewClicked routes the homeImg id to the dashboard.
   */
  private static final class HomeClickListener extends DebouncingClickListener {
    private final FtToWEHLIYEActivity target;

    HomeClickListener(FtToWEHLIYEActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  /**
   * Clears nothing, so the target keeps its view references and listeners after this call.
   */
  @Override
  public void unbind() {
  }
}
