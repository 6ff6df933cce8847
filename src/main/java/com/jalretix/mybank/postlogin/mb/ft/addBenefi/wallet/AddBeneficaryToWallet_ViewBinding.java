/*
 * Wires the views of the AddBeneficaryToWallet screen into that activity's fields and click
 * handlers. The constructor finds each view under source by resource id, casts it to the field's
 * type and stores it on target. Three listener classes forward clicks on submit, back and home to
 * target.onViewClicked, which then switches on the view's id. The fields set here are the ones
 * onCreate styles and filters and the submit branch reads, so they must all resolve in the layout
 * that source holds.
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

public class AddBeneficaryToWallet_ViewBinding implements Unbinder {

    @UiThread
    public AddBeneficaryToWallet_ViewBinding(AddBeneficaryToWallet target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        // This field is the one the submit branch reads and trims as the mobile number.
        target.edtBeneficiaryMblNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryMblNumber, "field 'edtBeneficiaryMblNumber'"), R.id.edtBeneficiaryMblNumber, "field 'edtBeneficiaryMblNumber'", NoMenuEditText.class);
        // The edtBeneficiaryName field is bound to the view with id edtBeneficiaryAccName, so here
        // the field name and the layout id differ.
        target.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'", NoMenuEditText.class);
        target.edtBeneficiaryNickName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'"), R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'", NoMenuEditText.class);
        // One View is both cast into btnSub and given the submit listener, so the styled button
        // and the click handler refer to the same view.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        // backImg and homeImg get only a listener, with no field on target; onViewClicked still
        // matches them by id.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(target));
    }

    /**
     * Each listener overrides doClick, not onClick. The view it passes on is the one
     * onViewClicked switches on by id.
     */
    private static final class SubmitClickListener extends DebouncingClickListener {

        /**
         * Keeps the activity in a final field, and each click is forwarded to it with the view
         * unchanged.
         */
        SubmitClickListener(AddBeneficaryToWallet target) {
            this.target = target;
        }

        private final AddBeneficaryToWallet target;

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    /**
     * Same body as the submit listener; only the view it is attached to differs.
     */
    private static final class BackClickListener extends DebouncingClickListener {

        BackClickListener(AddBeneficaryToWallet target) {
            this.target = target;
        }

        private final AddBeneficaryToWallet target;

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    /**
     * Same body as the other two listeners; it is attached to homeImg, which sends onViewClicked
     * to the dashboard branch.
     */
    private static final class HomeClickListener extends DebouncingClickListener {

        HomeClickListener(AddBeneficaryToWallet target) {
            this.target = target;
        }

        private final AddBeneficaryToWallet target;

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    @Override
    public void unbind() {
    }
}
