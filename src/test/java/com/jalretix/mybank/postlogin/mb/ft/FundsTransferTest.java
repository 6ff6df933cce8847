package com.jalretix.mybank.postlogin.mb.ft;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb.AddBeneficiaryFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Start;
import unnamed.AppConstants;
import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Funds transfer: manage beneficiaries opens adding a beneficiary. */
@RunWith(RobolectricTestRunner.class)
public class FundsTransferTest {

    @Test
    public void manageBeneficiariesChosenTwiceStillAddsOneBeneficiaryScreen() {
        AppConstants.savePreference(RuntimeEnvironment.getApplication(), AppConstants.ACCOUNTS_KEY, AppUtils.encryptAesGcm("[{}, {}]"));
        FundsTransferActivity transfer = (FundsTransferActivity) Start.launch(FundsTransferActivity.class, 300);
        Start.tap(transfer.rv_fundTransfer, 7);
        Start.tap(transfer.rv_fundTransfer, 7);
        Start.tap(transfer.findViewById(R.id.rv_manageBeneficiary), 0);
        assertEquals(AddBeneficiaryFT.class.getName(), Start.nextStarted(transfer).getComponent().getClassName());
        assertNull(Start.nextStarted(transfer));
    }
}
