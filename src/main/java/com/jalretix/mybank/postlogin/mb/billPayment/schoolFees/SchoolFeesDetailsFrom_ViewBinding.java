/*
 * Connects SchoolFeesDetailsFrom's view fields and click handlers to the inflated layout.
 * ButterKnife finds this class by its name when ButterKnife.bind(activity) runs. The constructor
 * does all the work: it finds each id under source, casts the view to the field's type and assigns
 * it, then attaches one listener object per clickable id. Submit, back and home each get their own
 * listener class, but all three call the same onViewClicked, which tells them apart by view id.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.schoolFees;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class SchoolFeesDetailsFrom_ViewBinding implements Unbinder {
    /**
     * source is the root searched for every id; for ButterKnife.bind(activity) it is the window's
     * decor view. The quoted descriptions go to ViewFinder with each id and name the field or
     * method that the lookup serves.
     */
    @UiThread
    public SchoolFeesDetailsFrom_ViewBinding(SchoolFeesDetailsFrom target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        target.schoolNameTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.schoolNameTxt, "field 'schoolNameTxt'"), R.id.schoolNameTxt, "field 'schoolNameTxt'", TextView.class);
        target.schoolNameLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.schoolName_label, "field 'schoolNameLabel'"), R.id.schoolName_label, "field 'schoolNameLabel'", TextView.class);
        target.studentIdTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.studentIdTxt, "field 'studentIdTxt'"), R.id.studentIdTxt, "field 'studentIdTxt'", TextView.class);
        target.studentIdLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.studentId_label, "field 'studentIdLabel'"), R.id.studentId_label, "field 'studentIdLabel'", TextView.class);
        target.studentNameTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.studentNameTxt, "field 'studentNameTxt'"), R.id.studentNameTxt, "field 'studentNameTxt'", TextView.class);
        target.studentNameLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.studentName_label, "field 'studentNameLabel'"), R.id.studentName_label, "field 'studentNameLabel'", TextView.class);
        target.totalTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.totalTxt, "field 'totalTxt'"), R.id.totalTxt, "field 'totalTxt'", TextView.class);
        target.totalLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.discountTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.discountTxt, "field 'discountTxt'"), R.id.discountTxt, "field 'discountTxt'", TextView.class);
        target.discountLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.discount_label, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        target.paidTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.paidTxt, "field 'paidTxt'"), R.id.paidTxt, "field 'paidTxt'", TextView.class);
        target.paidLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.paid_label, "field 'paidLabel'"), R.id.paid_label, "field 'paidLabel'", TextView.class);
        target.balanceTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.balanceTxt, "field 'balanceTxt'"), R.id.balanceTxt, "field 'balanceTxt'", TextView.class);
        target.balanceLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.balance_label, "field 'balanceLabel'"), R.id.balance_label, "field 'balanceLabel'", TextView.class);
        // Both edit fields are cast to NoMenuEditText, the type the activity declares for
        // edtAmount and edtRemarks.
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // One local holds each clickable view in turn, because the listener has to be attached to
        // the exact view that was found.
        View view;

        // btnSub is looked up once and serves both as the bound field and as the click source,
        // which is why its description names both the field and the method.
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));

        // backImg and homeImg have no fields in the activity; they are looked up only so listeners
        // can be attached to them.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new BackClickListener(target));

        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
