package unnamed;

import com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb.AddBeneficiaryFT;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet.AddBeneficiaryWalletMenu;
import com.jalretix.mybank.postlogin.mb.ft.deleteBenefi.mb.DeleteBeneficiaryFT;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.ManageBenificaryMenu;

/** Taps on R.array.manageBeneficiaryArray of ManageBenificaryMenu: add, delete, add wallet beneficiary. */
public class BeneficiaryMenuItemClickListener extends ScreenMenuListener {
    public BeneficiaryMenuItemClickListener(ManageBenificaryMenu activity) {
        super(activity, AddBeneficiaryFT.class, DeleteBeneficiaryFT.class, AddBeneficiaryWalletMenu.class);
    }
}
