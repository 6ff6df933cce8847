/*
 * Reacts to a choice in the bill-payment service menu by reconfiguring the shared
 * BillPaymentServices screen. Each of the four handled positions sets the header text, shows or
 * hides the per-biller lists, marks the menu item selected, and may record a currentScreen and a
 * paymentType. Positions 1 and 3 then call sendRequest with the first code of the school or
 * taxation table. Position 2 only shows a coming-soon toast, and position 0 only reveals the main
 * utility list. Any other position leaves the screen unchanged, since the switch has no default
 * branch.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import com.jalretix.mybank.R;

import unnamed.OptionDialog;
import unnamed.AppUtils;
import unnamed.StringTable;
import unnamed.StringTables;

public final class ServiceSwitchListener implements OptionDialog.ItemClickCallback {
    /**
     * The screen that every branch changes directly through its public fields and views.
     */
    public final BillPaymentServices services;

    public ServiceSwitchListener(BillPaymentServices services) {
        this.services = services;
    }

    @Override
    public final void onItemClick(int position) {
        switch (position) {
            // Utility bills: the only branch that makes rv_MainUtilitybillPayService visible. It
            // sends no request, and paymentType keeps whatever an earlier branch stored.
            case 0:
                services.currentScreen = StringTable.decode(-22074598719260L);
                services.menuAdapter.setSelectedPosition(position);
                services.utilitiesHeaderText.setText(services.getResources().getString(R.string.utility_bill_service));
                services.rv_MainUtilitybillPayService.setVisibility(View.VISIBLE);
                services.utilitiesHeaderText.setVisibility(View.VISIBLE);
                services.rv_tvBills.setVisibility(View.GONE);
                services.rv_electricityBill.setVisibility(View.GONE);
                services.rv_waterBill.setVisibility(View.GONE);
                services.schoolFeesLayout.setVisibility(View.GONE);
                BillPaymentServices.hideCanshuurFields(services);

                break;
            case 1:
                // School fees: schoolFeesLayout is not touched here, unlike cases 0, 2 and 3, so
                // it keeps its current visibility.
                services.utilitiesHeaderText.setText(services.getResources().getString(R.string.school_bill_service));
                services.utilitiesHeaderText.setVisibility(View.VISIBLE);
                services.rv_MainUtilitybillPayService.setVisibility(View.GONE);
                services.rv_tvBills.setVisibility(View.GONE);
                services.rv_electricityBill.setVisibility(View.GONE);
                services.rv_waterBill.setVisibility(View.GONE);
                BillPaymentServices.hideCanshuurFields(services);
                services.menuAdapter.setSelectedPosition(position);
                // paymentType and currentScreen are assigned before sendRequest, so both are
                // already in place when the request for the first school service code starts.
                services.paymentType = services.getResources().getString(R.string.school_name_details);
                services.currentScreen = StringTable.decode(-22143318195996L);
                services.sendRequest(StringTables.schoolServiceCodes[0]);
                break;

            case 2:
                // Insurance: hides every list, including school fees, and only toasts the
                // coming-soon text. It sends no request and leaves paymentType unchanged.
                services.currentScreen = StringTable.decode(-22194857803548L);
                services.utilitiesHeaderText.setText(services.getResources().getString(R.string.insurance_bill_service));
                services.utilitiesHeaderText.setVisibility(View.VISIBLE);
                services.rv_MainUtilitybillPayService.setVisibility(View.GONE);
                services.rv_tvBills.setVisibility(View.GONE);
                services.rv_electricityBill.setVisibility(View.GONE);
                services.rv_waterBill.setVisibility(View.GONE);
                services.schoolFeesLayout.setVisibility(View.GONE);
                BillPaymentServices.hideCanshuurFields(services);
                services.menuAdapter.setSelectedPosition(position);
                String comingSoonMsg = services.getResources().getString(R.string.comingSoonChk);
                AppUtils.showCustomToast(services.context, comingSoonMsg);
                break;

            case 3:
                // Taxation: the one branch that skips hideCanshuurFields. currentScreen here comes
                // from the same resource as the header title rather than from a StringTable value.
                services.currentScreen = services.getResources().getString(R.string.bill_canshuur_title);
                services.utilitiesHeaderText.setText(services.getResources().getString(R.string.bill_canshuur_title));
                services.utilitiesHeaderText.setVisibility(View.VISIBLE);
                services.rv_MainUtilitybillPayService.setVisibility(View.GONE);
                services.rv_tvBills.setVisibility(View.GONE);
                services.rv_electricityBill.setVisibility(View.GONE);
                services.rv_waterBill.setVisibility(View.GONE);
                services.schoolFeesLayout.setVisibility(View.GONE);
                services.menuAdapter.setSelectedPosition(position);
                // paymentType is set before the request for the first taxation service code is
                // sent.
                services.paymentType = services.getResources().getString(R.string.taxation_fees_Payment);
                services.sendRequest(StringTables.taxationServiceCodes[0]);

                break;

        }

    }
}
