/*
 * Wires the views of an AddMyBankAccountBeneficiary screen into that screen's fields and click
 * handlers. The constructor finds each view under source by resource id, casts it to the field's
 * type and stores it on target. Three listener classes then forward clicks on the submit, back and
 * home views to target.onViewClicked, which tells them apart by the view passed in. All lookups
 * run inside source, so source must already hold the layout that carries these ids.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class AddMyBankAccountBeneficiary_ViewBinding implements Unbinder {

    @UiThread
    public AddMyBankAccountBeneficiary_ViewBinding(AddMyBankAccountBeneficiary target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
        // The edtBeneficiaryName field is bound to the view with id edtBeneficiaryAccName, so here
        // the field name and the layout id differ.
        target.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'", NoMenuEditText.class);
        target.edtBeneficiaryNickName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'"), R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'", NoMenuEditText.class);
        // One View is used twice: it is cast into btnSub and also given the submit listener, so
        // the field and the handler refer to the same button.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        // backImg and homeImg get only a listener; no field on target keeps a reference to either
        // view.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(target));
    }

    /**
     * Being a static nested class, it holds only target and no reference to the binding object.
     * The three listener classes share the same body and differ only in the view they are attached
     * to.
     */
    private static final class SubmitClickListener extends DebouncingClickListener {

        SubmitClickListener(AddMyBankAccountBeneficiary target) {
            this.target = target;
        }

        private final AddMyBankAccountBeneficiary target;

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    private static final class BackClickListener extends DebouncingClickListener {

        BackClickListener(AddMyBankAccountBeneficiary target) {
            this.target = target;
        }

        private final AddMyBankAccountBeneficiary target;

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    private static final class HomeClickListener extends DebouncingClickListener {

        HomeClickListener(AddMyBankAccountBeneficiary target) {
            this.target = target;
        }

        private final AddMyBankAccountBeneficiary target;

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    @Override
    public void unbind() {
    }
}
