/*
 * Wires an AirtimeSubForm to its layout. Each view field is looked up by id in the given root
 * view, cast to its declared type and assigned to the target. The submit button, contact icon,
 * back image and home image get click listeners that hold the target and route clicks to its
 * onViewClicked. The target's fields must exist with matching ids and types, since every lookup
 * names the field or method it serves.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class AirtimeSubForm_ViewBinding implements Unbinder {
    @UiThread
    public AirtimeSubForm_ViewBinding(AirtimeSubForm target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        target.txv_netwrk_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_netwrk_label, "field 'txv_netwrk_label'"), R.id.txv_netwrk_label, "field 'txv_netwrk_label'", TextView.class);
        target.txv_netwrk_value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_netwrk_value, "field 'txv_netwrk_value'"), R.id.txv_netwrk_value, "field 'txv_netwrk_value'", TextView.class);
        target.tv_type_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_type_label, "field 'tv_type_label'"), R.id.tv_type_label, "field 'tv_type_label'", TextView.class);
        target.tv_type_value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_type_value, "field 'tv_type_value'"), R.id.tv_type_value, "field 'tv_type_value'", TextView.class);
        target.txv_data_type_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_data_type_label, "field 'txv_data_type_label'"), R.id.txv_data_type_label, "field 'txv_data_type_label'", TextView.class);
        target.txv_data_type_value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_data_type_value, "field 'txv_data_type_value'"), R.id.txv_data_type_value, "field 'txv_data_type_value'", TextView.class);
        target.txv_data_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_data_label, "field 'txv_data_label'"), R.id.txv_data_label, "field 'txv_data_label'", TextView.class);
        target.txv_data_value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_data_value, "field 'txv_data_value'"), R.id.txv_data_value, "field 'txv_data_value'", TextView.class);
        target.txv_price_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_price_label, "field 'txv_price_label'"), R.id.txv_price_label, "field 'txv_price_label'", TextView.class);
        target.txv_price_value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_price_value, "field 'txv_price_value'"), R.id.txv_price_value, "field 'txv_price_value'", TextView.class);
        target.txv_accountLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_accountLabel, "field 'txv_accountLabel'"), R.id.txv_accountLabel, "field 'txv_accountLabel'", TextView.class);
        target.txv_phoneLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_phoneLabel, "field 'txv_phoneLabel'"), R.id.txv_phoneLabel, "field 'txv_phoneLabel'", TextView.class);
        target.tx_remark_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tx_remark_label, "field 'tx_remark_label'"), R.id.tx_remark_label, "field 'tx_remark_label'", TextView.class);
        // The submit button's view is fetched once and used both for the btnSub field and for its
        // listener; imgContact below follows the same pattern.
        View submitView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(submitView, R.id.btnSub, "field 'btnSub'", Button.class);
        // SubmitClickListener passes the clicked view to target.onViewClicked, whose btnSub branch
        // validates the form and may call submitTopUp.
        submitView.setOnClickListener(new SubmitClickListener(target));
        target.edtMobileNum = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtMobileNum, "field 'edtMobileNum'"), R.id.edtMobileNum, "field 'edtMobileNum'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        View contactView = ViewFinder.findRequiredView(source, R.id.imgContact, "field 'imgContact' and method 'onViewClicked'");
        target.imgContact = ViewFinder.castView(contactView, R.id.imgContact, "field 'imgContact'", ImageView.class);
        contactView.setOnClickListener(new ContactClickListener(target));
        // backImg and homeImg are not stored in fields; they only get listeners built with the
        // target.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(target));
    }

    /**
     * Empty, so unbinding leaves the assigned fields and listeners in place.
     */
    @Override
    public void unbind() {
    }
}
