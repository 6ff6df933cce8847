package com.jalretix.mybank.postlogin.mb.accounts;

import com.jalretix.mybank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Account services: the main account menu opens account management. */
@RunWith(RobolectricTestRunner.class)
public class AccountServicesTest {

    @Test
    public void choosingMainAccountAgainStillOpensAccountManagementOnce() {
        AccountServices services = (AccountServices) Start.launch(AccountServices.class, 300);
        Start.tap(services.findViewById(R.id.rv_accountMenuService), 0);
        Start.tap(services.findViewById(R.id.rv_mainAccMenu), 0);
        assertEquals(OpenManageAccount.class.getName(), Start.nextStarted(services).getComponent().getClassName());
        assertNull(Start.nextStarted(services));
    }
}
