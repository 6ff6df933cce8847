/*
 * Connects BillPaymentServices to its layout in one pass. It looks up every view by id, casts it
 * to the expected widget type and stores it in the screen's field. The views form groups: a title,
 * the menu and bill-list recycler views (utilities, TV, electricity, water), a school-fee form and
 * a Canshuur form. The two submit buttons and the back and home images get debouncing listeners
 * that all call BillPaymentServices.onViewClicked, which tells them apart by view id. unbind has
 * an empty body, so every field and listener stays attached.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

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

import unnamed.ViewFinder;

public class BillPaymentServices_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread. Every view is looked up in source, and each lookup names its field in
   * the description string passed alongside the id.
   */
  @UiThread
  public BillPaymentServices_ViewBinding(BillPaymentServices billPaymentServices, View source) {
    billPaymentServices.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);

    // Five recycler views are bound here: the service menu, the main utility list, and the TV,
    // electricity and water bill lists.
    billPaymentServices.rv_billPayMenuService = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_billPayMenuService,
            "field 'rv_billPayMenuService'"), R.id.rv_billPayMenuService, "field 'rv_billPayMenuService'", RecyclerView.class);

    billPaymentServices.utilitiesHeaderText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.utilitiesHeaderText,
            "field 'utilitiesHeaderText'"), R.id.utilitiesHeaderText, "field 'utilitiesHeaderText'", TextView.class);

    billPaymentServices.rv_MainUtilitybillPayService = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_MainUtilitybillPayService,
            "field 'rv_MainUtilitybillPayService'"), R.id.rv_MainUtilitybillPayService, "field 'rv_MainUtilitybillPayService'", RecyclerView.class);

    billPaymentServices.rv_tvBills = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_tvBills,
            "field 'rv_tvBills'"), R.id.rv_tvBills, "field 'rv_tvBills'", RecyclerView.class);

    billPaymentServices.rv_electricityBill = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_electricityBill,
            "field 'rv_electricityBill'"), R.id.rv_electricityBill, "field 'rv_electricityBill'", RecyclerView.class);

    billPaymentServices.rv_waterBill = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_waterBill,
            "field 'rv_waterBill'"), R.id.rv_waterBill, "field 'rv_waterBill'", RecyclerView.class);

    // The school-fee form starts here: its container, the school-name row and spinner, then
    // student id, student name, remarks and amount inputs, all of type NoMenuEditText.
    billPaymentServices.schoolFeesLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.schoolFeesLayout,
            "field 'schoolFeesLayout'"), R.id.schoolFeesLayout, "field 'schoolFeesLayout'", LinearLayout.class);

    billPaymentServices.schoolNameRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.schoolNameRelativeLayout,
            "field 'schoolNameRelativeLayout'"), R.id.schoolNameRelativeLayout, "field 'schoolNameRelativeLayout'", RelativeLayout.class);

    billPaymentServices.schoolNameSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.schoolNameSpinner,
            "field 'schoolNameSpinner'"), R.id.schoolNameSpinner, "field 'schoolNameSpinner'", Spinner.class);

    billPaymentServices.edtStudentId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtStudentId,
            "field 'edtStudentId'"), R.id.edtStudentId, "field 'edtStudentId'", NoMenuEditText.class);

    billPaymentServices.edtStudentName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtStudentName,
            "field 'edtStudentName'"), R.id.edtStudentName, "field 'edtStudentName'", NoMenuEditText.class);

    billPaymentServices.edtRemarksSchool = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarksSchool,
            "field 'edtRemarksSchool'"), R.id.edtRemarksSchool, "field 'edtRemarksSchool'", NoMenuEditText.class);

    billPaymentServices.edtAmountSchool = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmountSchool,
            "field 'edtAmountSchool'"), R.id.edtAmountSchool, "field 'edtAmountSchool'", NoMenuEditText.class);

    // The field name and the id differ: sourceSpinnerSchool is bound from R.id.sourceSpinner, so
    // renaming the layout id must follow the id, not the field name.
    billPaymentServices.sourceSpinnerSchool = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner,
            "field 'sourceSpinnerSchool'"), R.id.sourceSpinner, "field 'sourceSpinnerSchool'", Spinner.class);

    billPaymentServices.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout,
            "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);

    // The school submit button is looked up once, and that one view serves as both the
    // btnSchoolSub field and the click target; the description names both roles.
    final View view1 = ViewFinder.findRequiredView(source, R.id.btnSchoolSub,
            "field 'btnSchoolSub' and method 'onViewClicked'");

    billPaymentServices.btnSchoolSub = ViewFinder.castView(view1, R.id.btnSchoolSub,
            "field 'btnSchoolSub'", Button.class);
    // A click on the school submit button goes through SchoolSubClickListener to onViewClicked,
    // the same handler the other buttons use.
    view1.setOnClickListener(new SchoolSubClickListener(billPaymentServices));

    // The Canshuur form starts here: its container, the source-account spinner and row, the
    // Canshuur spinner and row, then amount, remarks, tax details, name and licence-id inputs.
    billPaymentServices.linearLayoutCanshuur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayoutCanshuur,
            "field 'linearLayoutCanshuur'"), R.id.linearLayoutCanshuur, "field 'linearLayoutCanshuur'", LinearLayout.class);

    billPaymentServices.canshuurSourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.canshuurSourceSpinner,
            "field 'canshuurSourceSpinner'"), R.id.canshuurSourceSpinner, "field 'canshuurSourceSpinner'",
            Spinner.class);

    billPaymentServices.canshuurSourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.canshuurSourceRelativeLayout,
            "field 'canshuurSourceRelativeLayout'"), R.id.canshuurSourceRelativeLayout, "field 'canshuurSourceRelativeLayout'", RelativeLayout.class);

    billPaymentServices.canshuurRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.canshuurRelativeLayout,
            "field 'canshuurRelativeLayout'"), R.id.canshuurRelativeLayout, "field 'canshuurRelativeLayout'", RelativeLayout.class);

    billPaymentServices.canshuurSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.canshuurSpinner,
            "field 'canshuurSpinner'"), R.id.canshuurSpinner, "field 'canshuurSpinner'", Spinner.class);

    billPaymentServices.edtAmountCanshuur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmountCanshuur,
            "field 'edtAmountCanshuur'"), R.id.edtAmountCanshuur, "field 'edtAmountCanshuur'", NoMenuEditText.class);

    billPaymentServices.edtRemarksCanshuur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarksCanshuur,
            "field 'edtRemarksCanshuur'"), R.id.edtRemarksCanshuur, "field 'edtRemarksCanshuur'", NoMenuEditText.class);

    billPaymentServices.edtTaxDetailsCanshuur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtTaxDetailsCanshuur,
            "field 'edtTaxDetailsCanshuur'"), R.id.edtTaxDetailsCanshuur, "field 'edtTaxDetailsCanshuur'", NoMenuEditText.class);

    billPaymentServices.edtNameCanshuur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtNameCanshuur,
            "field 'edtNameCanshuur'"), R.id.edtNameCanshuur, "field 'edtNameCanshuur'", NoMenuEditText.class);

    billPaymentServices.edtLicenseIdCanshuur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtLicenseIdCanshuur,
            "field 'edtLicenseIdCanshuur'"), R.id.edtLicenseIdCanshuur, "field 'edtLicenseIdCanshuur'", NoMenuEditText.class);

    // As with the school button, one lookup supplies both the btnSubCanshuur field and the view
    // that gets the click listener.
    final View view2 = ViewFinder.findRequiredView(source, R.id.btnSubCanshuur,
            "field 'btnSubCanshuur' and method 'onViewClicked'");

    billPaymentServices.btnSubCanshuur = ViewFinder.castView(view2, R.id.btnSubCanshuur,
            "field 'btnSubCanshuur'", Button.class);
    // CanshuurSubClickListener forwards to the same onViewClicked, which identifies the Canshuur
    // submit by its view id.
    view2.setOnClickListener(new CanshuurSubClickListener(billPaymentServices));


    // The back and home images are not stored in fields; they are only looked up to attach
    // listeners, built with the BillPaymentServices constructor so target is the host that gets
    // called.
    final View view3 = ViewFinder.findRequiredView(source, R.id.backImg,
            "method 'onViewClicked'");
    view3.setOnClickListener(new BackClickListener(billPaymentServices));

    final View view4 = ViewFinder.findRequiredView(source, R.id.homeImg,
            "method 'onViewClicked'");
    view4.setOnClickListener(new HomeClickListener(billPaymentServices));
  }

  /**
   * The body is empty, so the views stay in the screen's fields and the listeners stay attached
   * after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
