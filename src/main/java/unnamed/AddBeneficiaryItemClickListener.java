package unnamed;

import com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb.AddBeneficiaryFT;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb.AddInternationalBankAccountBeneficiary;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb.AddLocalBankAccountBeneficiary;
import com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb.AddMyBankAccountBeneficiary;

/** Taps on R.array.addBeneficiaryArray: add a MyBank, local bank or international beneficiary. */
public class AddBeneficiaryItemClickListener extends ScreenMenuListener {
    public AddBeneficiaryItemClickListener(AddBeneficiaryFT activity) {
        super(activity, AddMyBankAccountBeneficiary.class, AddLocalBankAccountBeneficiary.class, AddInternationalBankAccountBeneficiary.class);
    }
}
