package unnamed;

import com.jalretix.mybank.postlogin.mb.ft.FundsTransferActivity;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb.AddBeneficiaryFT;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet.AddBeneficiaryWalletMenu;
import com.jalretix.mybank.postlogin.mb.ft.deleteBenefi.mb.DeleteBeneficiaryFT;

/** Taps on R.array.manageBeneficiaryArray of FundsTransferActivity: add, delete, add wallet beneficiary. */
public class ManageBeneficiaryClickHandler extends ScreenMenuListener {
    public ManageBeneficiaryClickHandler(FundsTransferActivity activity) {
        super(activity, AddBeneficiaryFT.class, DeleteBeneficiaryFT.class, AddBeneficiaryWalletMenu.class);
    }
}
