package com.jalretix.mybank.postlogin.mb.ft.newFlow.registerdBen;

import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtRegisteredBenSubform;

/** Transfer form to a registered wallet beneficiary: the registered-beneficiary form and layout as they are. */
public class FtRegisteredBenWalletSubform extends FtRegisteredBenSubform {
}
