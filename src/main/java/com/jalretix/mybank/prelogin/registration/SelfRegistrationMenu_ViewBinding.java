/*
 * Connects a SelfRegistrationMenu to its layout. Each field is looked up in the source view as a
 * required view by its id, cast to its declared type and assigned on the target, with a
 * description string naming the field. The two tab layouts also get OtherBankClickListener and
 * BankClickListener, which both forward clicks to the target's onViewClicked.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class SelfRegistrationMenu_ViewBinding implements Unbinder {
    @UiThread
    public SelfRegistrationMenu_ViewBinding(SelfRegistrationMenu target, View source) {
        target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
        // One view object is both cast into the field and given the click listener, so the
        // listener sits on exactly the view the field holds.
        View var = ViewFinder.findRequiredView(source, R.id.otherBankCustmLay, "field 'otherBankCustmLay' and method 'onViewClicked'");
        target.otherBankCustmLay = ViewFinder.castView(var, R.id.otherBankCustmLay, "field 'otherBankCustmLay'", LinearLayout.class);
        var.setOnClickListener(new OtherBankClickListener(target));

        // Same steps for the bank-customer tab, reusing var.
        var = ViewFinder.findRequiredView(source, R.id.bankCustmLay, "field 'bankCustmLay' and method 'onViewClicked'");
        target.bankCustmLay = ViewFinder.castView(var, R.id.bankCustmLay, "field 'bankCustmLay'", LinearLayout.class);
        var.setOnClickListener(new BankClickListener(target));

        target.tvBankCustomer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvBankCustomer, "field 'tvBankCustomer'"), R.id.tvBankCustomer, "field 'tvBankCustomer'", TextView.class);
        target.tvOtherBankCustomer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvOtherBankCustomer, "field 'tvOtherBankCustomer'"), R.id.tvOtherBankCustomer, "field 'tvOtherBankCustomer'", TextView.class);
        target.framelayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.framelayout, "field 'framelayout'"), R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    }



    @CallSuper
    @Override
    public void unbind() {
    }
}
