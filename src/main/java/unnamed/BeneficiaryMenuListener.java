package unnamed;

import com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet.AddBeneficaryToWallet;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet.AddBeneficiaryLocalBankWallet;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet.AddBeneficiaryMybankWallet;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet.AddBeneficiaryWalletMenu;

/** Taps on R.array.addBeneficiaryWalletArray: MyBank wallet, to wallet, local bank wallet beneficiary. */
public class BeneficiaryMenuListener extends ScreenMenuListener {
    public BeneficiaryMenuListener(AddBeneficiaryWalletMenu activity) {
        super(activity, AddBeneficiaryMybankWallet.class, AddBeneficaryToWallet.class, AddBeneficiaryLocalBankWallet.class);
    }
}
