package com.jalretix.mybank.postlogin.mb.ft.deleteBenefi.mb;

import android.os.Bundle;

import com.jalretix.mybank.R;

/**
 * Deletes a MyBank beneficiary: the international screen's list and confirmation, with this bank
 * type and the delete title set once that screen's onCreate has run.
 */
public class DeleteMyBankBeneficiary extends DeleteInternationalBankBeneficiary {
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        bankType = getResources().getString(R.string.my_bank_type);
        postloginTitle.setText(getResources().getString(R.string.delete_beneficiary_title));
    }
}
