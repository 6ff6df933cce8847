/*
 * Connects FundsTransferActivity to its inflated layout. The constructor looks up each widget the
 * transfer form uses, casts it to its declared type and stores it on the target, then attaches
 * click listeners to the submit button and the back and home images. Most inputs come as a
 * container layout paired with a spinner: source account, destination account, beneficiary,
 * destination currency, wallet provider and once-off payment. There are also NoMenuEditText inputs
 * and three recycler views. All three listener classes forward to the target's single
 * onViewClicked, which receives the view and can branch on its id.
 */
package com.jalretix.mybank.postlogin.mb.ft;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class FundsTransferActivity_ViewBinding implements Unbinder {

    @UiThread
    public FundsTransferActivity_ViewBinding(FundsTransferActivity target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.headerText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerText, "field 'headerText'"), R.id.headerText, "field 'headerText'", TextView.class);
        // The list field is filled from the recyclerView_common id, not from an id matching its
        // name.
        target.rv_fundTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recyclerView_common, "field 'rv_fundTransfer'"), R.id.recyclerView_common, "field 'rv_fundTransfer'", RecyclerView.class);


        target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        // Several fields here are bound to ids with different names, such as srcAccLay to
        // selFrmAccLay, so match a field by its id argument rather than its name.
        target.srcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selFrmAccLay, "field 'srcAccLay'"), R.id.selFrmAccLay, "field 'srcAccLay'", RelativeLayout.class);
        target.srcAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
        target.selToAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selToAccLay, "field 'selToAccLay'"), R.id.selToAccLay, "field 'selToAccLay'", RelativeLayout.class);
        target.toAccSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toAccSpinner, "field 'toAccSpinner'"), R.id.toAccSpinner, "field 'toAccSpinner'", Spinner.class);
        target.beneficiariesLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selBeneficiariesLay, "field 'beneficiariesLay'"), R.id.selBeneficiariesLay, "field 'beneficiariesLay'", RelativeLayout.class);
        target.beneficiarySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficarySpinner, "field 'beneficiarySpinner'"), R.id.beneficarySpinner, "field 'beneficiarySpinner'", Spinner.class);
        // These text inputs are cast to NoMenuEditText, so the layout has to declare that class
        // for these ids for the cast to match.
        target.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
        target.interDestinationCurrencyLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selInterDestinationCurrencyLay, "field 'interDestinationCurrencyLay'"), R.id.selInterDestinationCurrencyLay, "field 'interDestinationCurrencyLay'", RelativeLayout.class);
        target.interDestinationCurrencyAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.interDestinationCurrencyAccSpin, "field 'interDestinationCurrencyAccSpin'"), R.id.interDestinationCurrencyAccSpin, "field 'interDestinationCurrencyAccSpin'", Spinner.class);
        target.walletProviderLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selWalletProviderLay, "field 'walletProviderLay'"), R.id.selWalletProviderLay, "field 'walletProviderLay'", RelativeLayout.class);
        target.walletProviderAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.walletProviderAccSpin, "field 'walletProviderAccSpin'"), R.id.walletProviderAccSpin, "field 'walletProviderAccSpin'", Spinner.class);
        target.walletNumEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtWalletNum, "field 'walletNumEdit'"), R.id.edtWalletNum, "field 'walletNumEdit'", NoMenuEditText.class);
        target.prepaidCardNumEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtPrepaidCardNum, "field 'prepaidCardNumEdit'"), R.id.edtPrepaidCardNum, "field 'prepaidCardNumEdit'", NoMenuEditText.class);
        target.onceOffPaymentLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selOnceOffPaymentLay, "field 'onceOffPaymentLay'"), R.id.selOnceOffPaymentLay, "field 'onceOffPaymentLay'", RelativeLayout.class);
        target.onceOffPaymentSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.onceOffPaymentSpin, "field 'onceOffPaymentSpin'"), R.id.onceOffPaymentSpin, "field 'onceOffPaymentSpin'", Spinner.class);
        target.amountEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'amountEdit'"), R.id.edtAmount, "field 'amountEdit'", NoMenuEditText.class);
        target.transactionPurposeEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'"), R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'", NoMenuEditText.class);

        // These two further lists are bound by ids that match their field names.
        target.rv_manageBeneficiary = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_manageBeneficiary, "field 'rv_manageBeneficiary'"), R.id.rv_manageBeneficiary, "field 'rv_manageBeneficiary'", RecyclerView.class);
        target.rv_onceOff = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_onceOff, "field 'rv_onceOff'"), R.id.rv_onceOff, "field 'rv_onceOff'", RecyclerView.class);

        View view;
        // One lookup serves both the btnSub field and its click listener, which is why its
        // description names both uses.
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        // Back and home get listeners only, so no field keeps a reference to either view.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    /**
     * Each listener keeps a final reference to the activity. Because all three call onViewClicked,
     * a new clickable view needs a lookup and a listener here and an id branch in the handler.
     */
    public static final class SubmitClickListener extends DebouncingClickListener {

        public final FundsTransferActivity target;

        public SubmitClickListener(FundsTransferActivity target) {

            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    /**
     * The forwarding is the same as in SubmitClickListener; only the view it is attached to
     * differs.
     */
    public static final class BackClickListener extends DebouncingClickListener {

        public final FundsTransferActivity target;

        public BackClickListener(FundsTransferActivity target) {

            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    /**
     * The home listener also forwards to onViewClicked, which tells it apart from back and submit
     * by the view id.
     */
    public static final class HomeClickListener extends DebouncingClickListener {

        public final FundsTransferActivity target;

        public HomeClickListener(FundsTransferActivity target) {

            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    @Override
    public void unbind() {
    }
}
